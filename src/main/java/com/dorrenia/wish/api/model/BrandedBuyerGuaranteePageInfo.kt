package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class BrandedBuyerGuaranteePageInfo(
    val title: String? = null,
    val subtitle: String? = null,
    val headerImg: String? = null,
    val pageItems: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(headerImg)
        dest.writeStringList(pageItems)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandedBuyerGuaranteePageInfo> {
            override fun createFromParcel(source: Parcel) = BrandedBuyerGuaranteePageInfo(
                source.readString(), source.readString(), source.readString(), source.createStringArrayList() ?: emptyList())

            override fun newArray(size: Int): Array<BrandedBuyerGuaranteePageInfo?> = arrayOfNulls(size)
        }
    }
}
