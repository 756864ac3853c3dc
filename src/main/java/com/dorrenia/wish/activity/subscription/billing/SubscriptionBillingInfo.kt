/*
 * Packs a subscription's billing spec, cart, state and two optional billing records into an
 * Android Parcelable. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.dorrenia.wish.activity.subscription.billing

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.activity.subscription.SubscriptionBillingSpec
import com.dorrenia.wish.activity.subscription.SubscriptionState
import com.dorrenia.wish.api.model.SubscriptionCart
import com.dorrenia.wish.api.model.WishUserBillingInfo

data class SubscriptionBillingInfo(
        val billingSpec: SubscriptionBillingSpec,
        val cartInfo: SubscriptionCart,
        val subscriptionState: SubscriptionState = SubscriptionState.PENDING_ACTIVATION,
        val billingInfo: WishUserBillingInfo?,
        val subscriptionBillingInfo: WishUserBillingInfo?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. The state string must be non-null
     * and match a SubscriptionState constant, or this throws.
     */
    private constructor(parcelIn: Parcel) : this(
            SubscriptionBillingSpec.CREATOR.createFromParcel(parcelIn) as SubscriptionBillingSpec,
            SubscriptionCart.CREATOR.createFromParcel(parcelIn) as SubscriptionCart,
            SubscriptionState.valueOf(parcelIn.readString()!!),
            parcelIn.readParcelable<WishUserBillingInfo>(SubscriptionBillingInfo::class.java.classLoader),
            parcelIn.readParcelable<WishUserBillingInfo>(SubscriptionBillingInfo::class.java.classLoader))


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Spec and cart are written inline, without a class name header
            billingSpec.writeToParcel(this, 0)
            cartInfo.writeToParcel(this, 0)
            // The enum is stored by name, so renaming a constant makes older parcels unreadable.
            writeString(subscriptionState.name)
            // writeParcelable handles null, which lets the optional billing records round-trip.
            writeParcelable(billingInfo, flags)
            writeParcelable(subscriptionBillingInfo, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBillingInfo> = object : Parcelable.Creator<SubscriptionBillingInfo> {
            override fun createFromParcel(source: Parcel): SubscriptionBillingInfo =
                    SubscriptionBillingInfo(source)

            override fun newArray(size: Int): Array<SubscriptionBillingInfo?> =
                    arrayOfNulls(size)
        }
    }
}
