/*
 * Carries a kill-feature flag and an optional range in seconds across a Parcel, writing and
 * reading the fields by hand in one fixed order.
 */
package com.dorrenia.wish.notifications.worker

import android.os.Parcel
import android.os.Parcelable

data class NotificationWorkerData(
    val killFeature: Boolean = false,
    val rangeSeconds: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (killFeature) 1 else 0)
        // A presence flag comes before the value so that null survives the round trip: false with
        // 30 writes 0, 1, 30, and false with null writes 0, 0.
        if (rangeSeconds != null) {
            parcel.writeInt(1)
            parcel.writeInt(rangeSeconds)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationWorkerData> {
        override fun createFromParcel(parcel: Parcel): NotificationWorkerData {
            // Named arguments are evaluated in the order written, and that order must match the
            // write order.
            return NotificationWorkerData(
                    killFeature = parcel.readInt() != 0,
                    rangeSeconds = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<NotificationWorkerData?> {
            return arrayOfNulls(size)
        }
    }
}
