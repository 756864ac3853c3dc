package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverDeliveryFrequencyBottomSheetSpec(
    val title: String? = null,
    val subtitle: String? = null,
    val frequencies: List<DeliveryFrequency> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeTypedList(frequencies)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishSaverDeliveryFrequencyBottomSheetSpec> {
            override fun createFromParcel(source: Parcel) = WishSaverDeliveryFrequencyBottomSheetSpec(
                source.readString(), source.readString(), source.createTypedArrayList(DeliveryFrequency.CREATOR)!!)

            override fun newArray(size: Int): Array<WishSaverDeliveryFrequencyBottomSheetSpec?> = arrayOfNulls(size)
        }
    }
}
