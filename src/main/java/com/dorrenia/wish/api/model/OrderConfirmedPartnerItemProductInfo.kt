/*
 * Describes one product entry by four nullable strings and stores them in a Parcel as four strings
 * with no header, so a parent list can write it inline.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmedPartnerItemProductInfo(
    val productId: String?,
    val imageUrl: String?,
    val decoratorText: String?,
    val shareText: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(imageUrl)
        parcel.writeString(decoratorText)
        parcel.writeString(shareText)
    }

    companion object CREATOR : Parcelable.Creator<OrderConfirmedPartnerItemProductInfo> {
        /**
         * Argument order matches writeToParcel; swapping two readString calls would silently put,
         * for example, imageUrl into productId, since all four are strings.
         */
        override fun createFromParcel(parcel: Parcel): OrderConfirmedPartnerItemProductInfo {
            return OrderConfirmedPartnerItemProductInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderConfirmedPartnerItemProductInfo>(size)
    }
}
