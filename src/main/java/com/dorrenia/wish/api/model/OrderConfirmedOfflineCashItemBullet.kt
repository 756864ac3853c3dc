/*
 * Carries four nullable strings for one bullet and writes them to a Parcel as four consecutive
 * strings with no count or marker, so the parent item can embed bullets directly.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmedOfflineCashItemBullet(
    val title: String?,
    val body: String?,
    val storeId: String?,
    val qrCodeUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(storeId)
        parcel.writeString(qrCodeUrl)
    }

    companion object CREATOR : Parcelable.Creator<OrderConfirmedOfflineCashItemBullet> {
        /**
         * Reads the strings in write order; a null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): OrderConfirmedOfflineCashItemBullet {
            return OrderConfirmedOfflineCashItemBullet(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderConfirmedOfflineCashItemBullet>(size)
    }
}
