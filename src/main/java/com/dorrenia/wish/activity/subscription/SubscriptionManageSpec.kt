/*
 * Bundles the management options with a cancel spec and writes them to a Parcel as a count, then
 * each option, then the cancel spec. The private constructor reads that same sequence back, so a
 * change in order on one side must be mirrored on the other.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionManageSpec(
    val options: List<SubscriptionManageOptionSpec>,
    val cancelOptionSpec: SubscriptionCancelSpec
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(options.size)
        options.forEach {
            // Options are written inline through their own writeToParcel, not writeParcelable, so
            // no class name is stored and the reader calls createFromParcel directly.
            it.writeToParcel(parcel, 0)
        }
        cancelOptionSpec.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionManageSpec> {
        override fun createFromParcel(parcel: Parcel): SubscriptionManageSpec {
            return SubscriptionManageSpec(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionManageSpec?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        options = mutableListOf<SubscriptionManageOptionSpec>()
            .apply {
                val size = parcel.readInt()
                // Runs size times, for example 3, 2, 1 for a count of 3; a count of 0 reads no
                // options and gives an empty list.
                for (i in size downTo 1) {
                    add(SubscriptionManageOptionSpec.createFromParcel(parcel))
                }
            },
        cancelOptionSpec = SubscriptionCancelSpec.CREATOR.createFromParcel(parcel)!!
    )

}
