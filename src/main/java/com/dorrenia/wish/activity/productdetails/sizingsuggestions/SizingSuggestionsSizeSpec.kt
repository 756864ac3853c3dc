/*
 * Holds one size choice, a display label plus a value string, and makes it Parcelable so it can be
 * written to and rebuilt from a Parcel.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcel
import android.os.Parcelable

data class SizingSuggestionsSizeSpec(
    val displayName: String,
    val value: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, and throws if either is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizingSuggestionsSizeSpec> {
        override fun createFromParcel(parcel: Parcel): SizingSuggestionsSizeSpec {
            return SizingSuggestionsSizeSpec(parcel)
        }

        override fun newArray(size: Int): Array<SizingSuggestionsSizeSpec?> {
            return arrayOfNulls(size)
        }
    }
}
