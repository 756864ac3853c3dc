/*
 * Holds an optional list of pickup orders and a title, and writes them to a Parcel so that a null
 * list and an empty list stay distinct.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class PickupReminderSpec(
    val orders: List<WishBluePickupOrder>?,
    val title: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a list of two orders the layout is 1, 2, then both orders inline, then the title;
        // for null it is 0, then the title.
        if (orders != null) {
            parcel.writeInt(1)
            parcel.writeInt(orders.size)
            orders.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<PickupReminderSpec> {
        override fun createFromParcel(parcel: Parcel): PickupReminderSpec {
            return PickupReminderSpec(
                if (parcel.readInt() != 0) {
                    mutableListOf<WishBluePickupOrder>().apply {
                        // The size is read only after the presence flag is non-zero.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(WishBluePickupOrder.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PickupReminderSpec>(size)
    }
}
