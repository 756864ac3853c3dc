/*
 * Bundles text fields, an optional pickup location and a flag into one Parcelable. writeToParcel
 * emits them in constructor order, and createFromParcel reads them back in the same order, relying
 * on int markers for the nested location and the boolean.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class PickupNowDetailInfo(
    private val title: String,
    private val subtitle: String?,
    val savingsText: String?,
    private val pickupLocation: WishBluePickupLocation?,
    private val dialogTitle: String?,
    private val locationProvided: Boolean,
    val nearbyLocation: String?,
    val sectionTitle: String?,
    val promoText: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(savingsText)
        // A 1 or 0 marker comes before the location so the reader knows whether the nested
        // location's data follows; with 0, nothing else is written for it.
        if (pickupLocation != null) {
            parcel.writeInt(1)
            pickupLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dialogTitle)
        // The Boolean is stored as an int: true becomes 1, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (locationProvided) 1 else 0)
        parcel.writeString(nearbyLocation)
        parcel.writeString(sectionTitle)
        parcel.writeString(promoText)
    }

    companion object CREATOR : Parcelable.Creator<PickupNowDetailInfo> {
        override fun createFromParcel(parcel: Parcel) = PickupNowDetailInfo(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) WishBluePickupLocation.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PickupNowDetailInfo>(size)
    }
}
