/*
 * A titled section of terms that holds subsections. It is flattened to a Parcel as the nullable
 * title, then a subsection count, then each subsection. CREATOR reads the same sequence back, so
 * both sides must change together.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionTermItemSpec(
        val sectionTitle: String?,
        val subsections: List<SubscriptionTermItemSubsection>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        parcel.writeInt(subsections.size)
        // Subsections are written without class names, so reading must use
        // SubscriptionTermItemSubsection.CREATOR directly.
        subsections.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTermItemSpec> = object : Parcelable.Creator<SubscriptionTermItemSpec> {
            override fun createFromParcel(parcel: Parcel): SubscriptionTermItemSpec {
                return SubscriptionTermItemSpec(
                        sectionTitle = parcel.readString(),
                        subsections = mutableListOf<SubscriptionTermItemSubsection>().apply {
                            // Counts down from the stored count, so a count of 3 adds three
                            // subsections and a count of 0 gives an empty list.
                            var subsectionSize = parcel.readInt()
                            while (subsectionSize != 0) {
                                add(SubscriptionTermItemSubsection.CREATOR.createFromParcel(parcel))
                                subsectionSize--
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionTermItemSpec>(size)
        }
    }
}
