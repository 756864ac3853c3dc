/*
 * Holds a source string with lists of substrings and colors plus a start index, and passes it
 * between Android components as a Parcelable. writeToParcel writes the four fields in a fixed
 * order, and CREATOR reads them back in that same order, so both methods must change together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SubstringsColoredString(
    val sourceString: String,
    val substringsToColor: List<String> = emptyList(),
    val startIndex: Int = 0,
    val colors: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceString)
        // An empty list is written and read back as an empty list, not null.
        out.writeStringList(substringsToColor)
        out.writeInt(startIndex)
        out.writeStringList(colors)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstringsColoredString> =
            object : Parcelable.Creator<SubstringsColoredString> {
                override fun createFromParcel(input: Parcel): SubstringsColoredString? {
                    // Reads a string, a list, an int and a list, matching writeToParcel. Each !!
                    // throws if the parcel holds a null there.
                    return SubstringsColoredString(
                        sourceString = input.readString()!!,
                        substringsToColor = input.createStringArrayList()!!,
                        startIndex = input.readInt(),
                        colors = input.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<SubstringsColoredString?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
