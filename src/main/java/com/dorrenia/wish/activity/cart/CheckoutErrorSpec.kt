/*
 * Holds the optional parts of a checkout error: a missing-field popup spec, decline redirect info
 * and a subscription lock dialog spec. It moves them through a Parcel with a hand-written layout
 * that createFromParcel reads back in the same order.
 */
package com.dorrenia.wish.activity.cart

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.model.WishDeclineRedirectInfo

data class CheckoutErrorSpec(
    val requestFieldPopupSpec: RequestMissingFieldPopupSpec?,
    val redirectInfo: WishDeclineRedirectInfo?,
    val subscriptionDialogSpec: SubscriptionActionLockDialogSpec?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nested spec is preceded by an int flag, 1 when present and 0 when absent; e.g. only
        // a subscription spec gives 0, redirect entry, 1, spec body.
        if (requestFieldPopupSpec != null) {
            dest.writeInt(1)
            requestFieldPopupSpec.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // redirectInfo uses writeParcelable, which records null itself, so it needs no flag.
        dest.writeParcelable(redirectInfo, flags)
        if (subscriptionDialogSpec != null) {
            dest.writeInt(1)
            subscriptionDialogSpec.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutErrorSpec> =
            object : Parcelable.Creator<CheckoutErrorSpec> {
                override fun createFromParcel(source: Parcel): CheckoutErrorSpec {
                    return CheckoutErrorSpec(
                        source.readInt().takeIf { it != 0 }?.let {
                            RequestMissingFieldPopupSpec.CREATOR.createFromParcel(source)
                        },
                        source.readParcelable(CheckoutErrorSpec::class.java.classLoader),
                        source.readInt().takeIf { it != 0 }?.let {
                            SubscriptionActionLockDialogSpec.CREATOR.createFromParcel(source)
                        }
                    )
                }

                override fun newArray(size: Int): Array<CheckoutErrorSpec?> = arrayOfNulls(size)
            }
    }
}
