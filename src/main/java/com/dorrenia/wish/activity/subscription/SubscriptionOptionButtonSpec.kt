/*
 * Carries the text specs for a subscription option button and flattens them into a Parcel so they
 * can move between Android components. writeToParcel and CREATOR must agree on field order: the
 * title first, then the optional subtitle.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionOptionButtonSpec(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleSpec, flags)
        // A null subtitle is written as a null marker, which readParcelable turns back into null
        // on the reading side.
        dest.writeParcelable(subtitleSpec, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionOptionButtonSpec> {
            override fun createFromParcel(source: Parcel): SubscriptionOptionButtonSpec {
                val titleSpec: WishTextViewSpec = source.readParcelable(SubscriptionOptionButtonSpec::class.java.classLoader)!!
                val subtitleSpec: WishTextViewSpec? = source.readParcelable(SubscriptionOptionButtonSpec::class.java.classLoader)
                return SubscriptionOptionButtonSpec(titleSpec, subtitleSpec)
            }

            override fun newArray(size: Int): Array<SubscriptionOptionButtonSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
