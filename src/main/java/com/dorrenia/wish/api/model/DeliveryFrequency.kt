/*
 * Describes one selectable delivery frequency option with display text, an optional note, a
 * default flag and a numeric frequency, parceled field by field.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryFrequency(
    val frequencyText: String,
    val extraInfo: String? = null,
    val isDefault: Boolean,
    val frequency: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(frequencyText)
		dest.writeString(extraInfo)
		// isDefault is written as 1 or 0 and read back as true for any non-zero value.
		dest.writeInt(if (isDefault) 1 else 0)
		dest.writeInt(frequency)
    }

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<DeliveryFrequency> = object : Parcelable.Creator<DeliveryFrequency> {
			override fun createFromParcel(source: Parcel): DeliveryFrequency {
				// extraInfo may come back as null, but a null frequencyText makes !! throw.
				return DeliveryFrequency(
					frequencyText = source.readString()!!,	
					extraInfo = source.readString(),
					isDefault = source.readInt() != 0,
					frequency = source.readInt()
				)
			}

			override fun newArray(size: Int): Array<DeliveryFrequency?> {
				return arrayOfNulls(size)
			}
		}
	}
}
