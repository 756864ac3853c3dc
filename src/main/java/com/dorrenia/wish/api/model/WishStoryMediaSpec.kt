/*
 * Describes one piece of story media: optional video and image URLs, a MediaType, a size fraction
 * that defaults to 1.0, and an animation flag. Parceling writes these in a fixed order that the
 * Parcel constructor reads back.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishStoryMediaSpec(
    val videoUrl: String?,
    val imageUrl: String?,
    val mediaType: WishStory.MediaType,
    val percentSize: Double = 1.0,
    val animated: Boolean = true
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        WishStory.MediaType.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(mediaType.name)
        parcel.writeDouble(percentSize)
        // The flag is stored as an int, and reading treats any nonzero value as true.
        parcel.writeInt(if (animated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStoryMediaSpec> {
            override fun createFromParcel(parcel: Parcel): WishStoryMediaSpec {
                return WishStoryMediaSpec(parcel)
            }

            override fun newArray(size: Int): Array<WishStoryMediaSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
