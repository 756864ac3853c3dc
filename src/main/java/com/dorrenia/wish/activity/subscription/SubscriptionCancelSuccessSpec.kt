/*
 * Holds a required header title, two optional content texts and a required action button for the
 * screen shown after a subscription cancel, and moves them through an Android Parcel. All four
 * specs are written with writeParcelable in declaration order and read back in the same order. On
 * read, only the header and button are asserted non-null, which matches the constructor's
 * nullability.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionCancelSuccessSpec(
    val headerTitleSpec: WishTextViewSpec,
    val contentTitleSpec: WishTextViewSpec?,
    val contentSubtitleSpec: WishTextViewSpec?,
    val actionButtonSpec: WishButtonViewSpec
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headerTitleSpec, flags)
        // writeParcelable records a null marker for a null value, so an absent content title or
        // subtitle keeps its slot and comes back as null.
        dest.writeParcelable(contentTitleSpec, flags)
        dest.writeParcelable(contentSubtitleSpec, flags)
        dest.writeParcelable(actionButtonSpec, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubscriptionCancelSuccessSpec?> = object : Parcelable.Creator<SubscriptionCancelSuccessSpec?> {
            override fun createFromParcel(`in`: Parcel): SubscriptionCancelSuccessSpec? {
                // The middle two reads have no !!, so a null written for either optional content
                // spec survives the round trip.
                return SubscriptionCancelSuccessSpec(
                    `in`.readParcelable(SubscriptionCancelSuccessSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCancelSuccessSpec::class.java.classLoader),
                    `in`.readParcelable(SubscriptionCancelSuccessSpec::class.java.classLoader),
                    `in`.readParcelable(SubscriptionCancelSuccessSpec::class.java.classLoader)!!
                )
            }

            // The array starts with every slot null, as the Parcelable.Creator contract allows.
            override fun newArray(size: Int): Array<SubscriptionCancelSuccessSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
