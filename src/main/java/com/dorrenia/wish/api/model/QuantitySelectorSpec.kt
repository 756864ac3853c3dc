/*
 * Holds one quantity option, made of a count label, a message and a numeric value, and moves it
 * through a Parcel in write order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class QuantitySelectorSpec(
    val count: String,
    val message: String,
    val value: Int
    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(message)
        parcel.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuantitySelectorSpec> {
            override fun createFromParcel(parcel: Parcel): QuantitySelectorSpec {
                // Both strings are non-null properties, so a null read from the Parcel throws
                // NullPointerException at the !! instead of building a spec.
                return QuantitySelectorSpec(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<QuantitySelectorSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
