/*
 * Pairs a source string with the substrings in it that are to be shown as links, plus a start
 * index. The object is written to a Parcel as a string, a string list and then an int, and Creator
 * rebuilds it in that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SubstringLinkedString(val sourceString: String,
                                 val linkSubstrings: List<String> = emptyList(),
                                 val startIndex: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceString)
        out.writeStringList(linkSubstrings)
        out.writeInt(startIndex)
    }

    class Creator : Parcelable.Creator<SubstringLinkedString> {

        override fun createFromParcel(source: Parcel): SubstringLinkedString {
            // createStringArrayList builds a new ArrayList from what writeStringList wrote, so an
            // empty list comes back empty.
            return SubstringLinkedString(source.readString(), source.createStringArrayList(),
                    source.readInt())
        }

        override fun newArray(size: Int): Array<SubstringLinkedString?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
