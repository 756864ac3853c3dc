/*
 * Holds one learn-more section as a title text spec and a subtitle text spec, and makes it
 * Parcelable so it can travel inside TrustBuildingLearnMoreSpec. The parcel constructor reads the
 * two specs in the same order writeToParcel writes them, title then subtitle. If either one reads
 * back as null, the non-null assertion throws.
 */
package com.dorrenia.wish.activity.trustbuilding

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class TrustBuildingLearnMoreSection(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TrustBuildingLearnMoreSection::class.java.classLoader)!!,
        parcel.readParcelable(TrustBuildingLearnMoreSection::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrustBuildingLearnMoreSection> {
        override fun createFromParcel(parcel: Parcel): TrustBuildingLearnMoreSection {
            return TrustBuildingLearnMoreSection(parcel)
        }

        override fun newArray(size: Int): Array<TrustBuildingLearnMoreSection?> {
            return arrayOfNulls(size)
        }
    }
}
