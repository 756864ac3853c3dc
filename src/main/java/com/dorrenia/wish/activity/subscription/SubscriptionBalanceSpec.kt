/*
 * Lets a subscription balance display (title, amount, optional subtitle) pass through a Parcel,
 * with writeToParcel and CREATOR agreeing on field order.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionBalanceSpec(
    val titleSpec: WishTextViewSpec,
    val amountSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(amountSpec, flags)
        // The optional subtitle is written even when null, which keeps the slot so the reader's
        // third read lines up, and it comes back as null.
        parcel.writeParcelable(subtitleSpec, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionBalanceSpec> {
            // Title and amount are asserted with `!!`, so a parcel holding null in either slot
            // fails with NullPointerException.
            override fun createFromParcel(parcel: Parcel) = SubscriptionBalanceSpec(
                parcel.readParcelable(SubscriptionBalanceSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBalanceSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBalanceSpec::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionBalanceSpec>(size)
        }
    }
}
