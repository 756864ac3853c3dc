/*
 * Describes a whole learn-more page, made Parcelable: the action bar title, ordered sections, an
 * optional location image URL and optional footer text.
 */
package com.dorrenia.wish.activity.trustbuilding

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

import java.util.ArrayList

data class TrustBuildingLearnMoreSpec(
    val title: String,
    val sections: List<TrustBuildingLearnMoreSection>,
    val locationImageUrl: String?,
    val footerTextSpec: WishTextViewSpec?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: title, section count, that many
     * sections, URL, footer; any mismatch would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<TrustBuildingLearnMoreSection>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                // Sections are read by calling their parcel constructor directly, which matches
                // the write side, where writeToParcel is called without recording a class name.
                add(TrustBuildingLearnMoreSection(parcel))
            }
        },
        parcel.readString(),
        parcel.readParcelable(TrustBuildingLearnMoreSpec::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(parcel, 0)
        }
        parcel.writeString(locationImageUrl)
        parcel.writeParcelable(footerTextSpec, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrustBuildingLearnMoreSpec> {
        override fun createFromParcel(parcel: Parcel): TrustBuildingLearnMoreSpec {
            return TrustBuildingLearnMoreSpec(parcel)
        }

        override fun newArray(size: Int): Array<TrustBuildingLearnMoreSpec?> {
            return arrayOfNulls(size)
        }
    }
}
