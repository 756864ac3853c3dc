/*
 * Holds a named group of WishStory items plus a mutable flag for whether the user has seen the
 * set. The stories are parceled as a count followed by each story's own data, and the Parcel
 * constructor reads them back through WishStory.CREATOR in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishStorySet(
    val storiesName: String = "",
    val stories: List<WishStory> = emptyList(),
    var userSeenSet: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<WishStory>().apply {
            // The order mirrors writeToParcel: name, count, that many stories, then the flag. For
            // example, a count of 3 reads three stories before the seen flag.
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    add(WishStory.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(storiesName)
            stories.let { stories ->
                writeInt(stories.size)
                stories.forEach { it.writeToParcel(parcel, 0) }
            }
            writeInt(if (userSeenSet) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStorySet> {
            override fun createFromParcel(parcel: Parcel): WishStorySet {
                return WishStorySet(parcel)
            }

            override fun newArray(size: Int): Array<WishStorySet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
