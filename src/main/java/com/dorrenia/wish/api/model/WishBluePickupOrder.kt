package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishBluePickupOrder(
    val transactionId: String,
    val storeId: String,
    val storeName: String?,
    val pickupDateText: String?,
    val productCountText: String?,
    val productImageUrls: List<String> = emptyList(),
    val qrCodeUrl: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: emptyList<String>(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(pickupDateText)
        parcel.writeString(productCountText)
        parcel.writeStringList(productImageUrls)
        parcel.writeString(qrCodeUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishBluePickupOrder> {
            override fun createFromParcel(parcel: Parcel): WishBluePickupOrder = WishBluePickupOrder(parcel)

            override fun newArray(size: Int): Array<WishBluePickupOrder?> = arrayOfNulls(size)
        }
    }
}
