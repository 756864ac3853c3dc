/*
 * Holds an optional title and subtitle text spec for a subscription message and makes them
 * Parcelable. Both are written with writeParcelable, which stores a null marker for a missing
 * value. readParcelable in the private constructor then returns null, so either field can
 * round-trip as absent.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionMessageSpec(
    val titleSpec: WishTextViewSpec?,
    val subtitleSpec: WishTextViewSpec?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionMessageSpec> {
        override fun createFromParcel(parcel: Parcel): SubscriptionMessageSpec {
            return SubscriptionMessageSpec(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionMessageSpec?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads title before subtitle, matching the write order; no !! is applied because both fields
     * are nullable.
     */
    private constructor(parcel: Parcel) : this(
        titleSpec = parcel.readParcelable(SubscriptionMessageSpec::class.java.classLoader),
        subtitleSpec = parcel.readParcelable(SubscriptionMessageSpec::class.java.classLoader),
    )

}
