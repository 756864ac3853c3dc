/*
 * Carries a required title, an optional subtitle and an optional splash spec for the subscription
 * cart banner, and serializes them into an Android Parcel. The title and subtitle go through
 * writeParcelable. The splash spec is written inline: first a 1 or 0 presence flag, then the
 * splash spec's own fields when the flag is 1. createFromParcel reads the values in the same order
 * and calls SubscriptionSplashSpec.CREATOR only when the flag is non-zero.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.WishTextViewSpec

/**
 * Spec for the Subscription cart banner.
 */
data class SubscriptionCartBannerSpec(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec?,
    val splashSpec: SubscriptionSplashSpec?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleSpec, flags)
        dest.writeParcelable(subtitleSpec, flags)
        // Without the presence flag, the reader could not tell an absent splash spec from whatever
        // data follows.
        if (splashSpec != null) {
            dest.writeInt(1)
            // Flags of 0 are passed here rather than the caller's flags.
            splashSpec.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubscriptionCartBannerSpec?> = object : Parcelable.Creator<SubscriptionCartBannerSpec?> {
            override fun createFromParcel(`in`: Parcel): SubscriptionCartBannerSpec? {
                return SubscriptionCartBannerSpec(
                    `in`.readParcelable(SubscriptionCartBannerSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCartBannerSpec::class.java.classLoader),
                    if (`in`.readInt() != 0) SubscriptionSplashSpec.CREATOR.createFromParcel(`in`) else null
                )
            }

            override fun newArray(size: Int): Array<SubscriptionCartBannerSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
