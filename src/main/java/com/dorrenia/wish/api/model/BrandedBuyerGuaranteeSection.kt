package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.util.EnumUtil

data class BrandedBuyerGuaranteeSection(
    val title: String,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val type: Type = Type.UNKNOWN,
    val pageInfo: BrandedBuyerGuaranteePageInfo,
) : Parcelable {
    enum class Type(override val value: Int) : EnumUtil.Valued {
        UNKNOWN(0), RETURNS(1), REFUND(2), DELIVERY(3), SIZING(4)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(iconUrl)
        dest.writeInt(type.ordinal)
        pageInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandedBuyerGuaranteeSection> {
            override fun createFromParcel(source: Parcel) = BrandedBuyerGuaranteeSection(
                source.readString()!!, source.readString(), source.readString(), Type.values()[source.readInt()],
                BrandedBuyerGuaranteePageInfo.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<BrandedBuyerGuaranteeSection?> = arrayOfNulls(size)
        }
    }
}
