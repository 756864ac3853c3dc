/*
 * Holds the display settings for a circular story image: an image URL, an optional background
 * color and size, and two display flags. writeToParcel writes them field by field, the Parcel
 * constructor reads them back in the same order, and CREATOR lets Android rebuild instances.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishStoryCircleImageViewSpec(
    val imageUrl: String = "",
    val backgroundColor: String?,
    val size: Int?,
    val showInStory: Boolean = false,
    val fillCircle: Boolean = false,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: URL, color, a size-presence flag, the size
     * only when that flag is nonzero, then the two flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(backgroundColor)
        // The local copy lets the nullable property smart-cast; a size of 48 writes 1 then 48,
        // while null writes only 0.
        val size = size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (showInStory) 1 else 0)
        parcel.writeInt(if (fillCircle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStoryCircleImageViewSpec> {
            override fun createFromParcel(parcel: Parcel): WishStoryCircleImageViewSpec {
                return WishStoryCircleImageViewSpec(parcel)
            }

            override fun newArray(size: Int): Array<WishStoryCircleImageViewSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
