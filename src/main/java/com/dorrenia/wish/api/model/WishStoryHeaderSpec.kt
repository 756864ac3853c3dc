/*
 * Holds a list of story sets and a header title. The list is written as a count followed by each
 * set's own parcel data. The Parcel constructor reads that count, rebuilds that many sets through
 * WishStorySet.CREATOR, and then reads the title.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishStoryHeaderSpec(
    var wishStories: List<WishStorySet> = emptyList(),
    val headerTitle: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<WishStorySet>().apply {
            // A count of 0 gives an empty list. Each set must read exactly the bytes its
            // writeToParcel wrote, or the title read afterward is misaligned.
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    val storySet: WishStorySet = WishStorySet.CREATOR.createFromParcel(parcel)
                    add(storySet)
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            wishStories.let { stories ->
                writeInt(stories.size)
                stories.forEach { it.writeToParcel(parcel, 0) }
            }
            writeString(headerTitle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStoryHeaderSpec> {
            override fun createFromParcel(parcel: Parcel): WishStoryHeaderSpec {
                return WishStoryHeaderSpec(parcel)
            }

            override fun newArray(size: Int): Array<WishStoryHeaderSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
