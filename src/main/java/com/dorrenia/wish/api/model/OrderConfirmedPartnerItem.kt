/*
 * Holds three nullable text fields plus a list of product entries and round-trips them through a
 * Parcel. The layout is title, subtitle, body, product count, then each product's four strings
 * inline, and createFromParcel depends on this exact order because the Parcel carries no field
 * names.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmedPartnerItem(
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val products: List<OrderConfirmedPartnerItemProductInfo>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(body)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<OrderConfirmedPartnerItem> {
        override fun createFromParcel(parcel: Parcel): OrderConfirmedPartnerItem {
            return OrderConfirmedPartnerItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<OrderConfirmedPartnerItemProductInfo>().apply {
                    // Each iteration consumes exactly one product's strings, so the count read
                    // here must match the number of products written in writeToParcel.
                    for (i in 0 until parcel.readInt()) {
                        add(
                            OrderConfirmedPartnerItemProductInfo.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderConfirmedPartnerItem>(size)
    }
}
