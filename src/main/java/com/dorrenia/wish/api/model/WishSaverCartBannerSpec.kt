/*
 * Holds the cart banner's colored title, subtitle, delivery-frequency sheet and optional
 * subscription interval, and flattens them into a Parcel in that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverCartBannerSpec(
    val title: SubstringsColoredString,
    val subtitle: String,
    val deliveryFrequencyBottomSheetSpec: WishSaverDeliveryFrequencyBottomSheetSpec,
    val subscriptionInterval: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WishSaverCartBannerSpec> {
        override fun createFromParcel(parcel: Parcel): WishSaverCartBannerSpec {
            // The title and sheet spec are written inline by their own writeToParcel with no
            // presence flag, so both are required; only subscriptionInterval carries a 1/0 flag,
            // so an interval of 30 is written as 1 then 30, and null as a lone 0.
            return WishSaverCartBannerSpec(
                SubstringsColoredString.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                WishSaverDeliveryFrequencyBottomSheetSpec.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<WishSaverCartBannerSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, 0)
        parcel.writeString(subtitle)
        deliveryFrequencyBottomSheetSpec.writeToParcel(parcel, 0)
        subscriptionInterval?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
