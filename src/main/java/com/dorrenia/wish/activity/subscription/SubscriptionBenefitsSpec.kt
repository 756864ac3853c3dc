/*
 * Parcels a benefits section as a title spec followed by a length-prefixed list of info items,
 * which CREATOR rebuilds in the same order.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionBenefitsSpec(
    val titleSpec: WishTextViewSpec,
    val infoItems: List<SubscriptionInfoItemSpec>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        // The count must come before the items because they are written inline with no terminator;
        // two items give the int 2 followed by two item records.
        parcel.writeInt(infoItems.size)
        infoItems.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionBenefitsSpec> {
            override fun createFromParcel(parcel: Parcel) = SubscriptionBenefitsSpec(
                parcel.readParcelable(SubscriptionBenefitsSpec::class.java.classLoader)!!,
                mutableListOf<SubscriptionInfoItemSpec>().apply {
                    // readInt supplies the loop count, so a count of 0 yields an empty list, and
                    // each pass consumes exactly one item record.
                    repeat(parcel.readInt()) {
                        add(SubscriptionInfoItemSpec.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionBenefitsSpec>(size)
        }
    }
}
