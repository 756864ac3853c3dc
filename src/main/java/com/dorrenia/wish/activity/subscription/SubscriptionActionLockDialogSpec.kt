/*
 * Carries the text, button and splash specs for a subscription lock dialog through a Parcel.
 * writeToParcel writes the five fields in declaration order, and CREATOR reads them back in that
 * same order, so any change must be made on both sides.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionActionLockDialogSpec(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec?,
    val subtitleBoldSpec: WishTextViewSpec?,
    val actionButtonSpec: WishButtonViewSpec,
    val splashSpec: SubscriptionSplashSpec
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
        parcel.writeParcelable(subtitleBoldSpec, flags)
        parcel.writeParcelable(actionButtonSpec, flags)
        // The splash spec is written inline with no class-name header, so only
        // SubscriptionSplashSpec.CREATOR, called at this same position, can read it back.
        splashSpec.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionActionLockDialogSpec> {
            // Title and action button are read with `!!`, so a parcel holding null in either slot
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = SubscriptionActionLockDialogSpec(
                parcel.readParcelable(SubscriptionActionLockDialogSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionActionLockDialogSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionActionLockDialogSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionActionLockDialogSpec::class.java.classLoader)!!,
                SubscriptionSplashSpec.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionActionLockDialogSpec>(size)
        }
    }
}
