/*
 * Holds an optional title with a list of bullets and flattens both into an Android Parcel and
 * back. The title is written first, then a count, then each bullet's own fields inline, and
 * createFromParcel must read them in that same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmedOfflineCashItem(
    val title: String?,
    val bullets: List<OrderConfirmedOfflineCashItemBullet>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(bullets.size)
        bullets.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<OrderConfirmedOfflineCashItem> {
        override fun createFromParcel(parcel: Parcel): OrderConfirmedOfflineCashItem {
            return OrderConfirmedOfflineCashItem(
                parcel.readString(),
                mutableListOf<OrderConfirmedOfflineCashItemBullet>().apply {
                    // The count is read once when the range is built, so a count of 0 gives an
                    // empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(OrderConfirmedOfflineCashItemBullet.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderConfirmedOfflineCashItem>(size)
    }
}
