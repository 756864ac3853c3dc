/*
 * Pairs a due date with an amount, both kept as non-null strings, and writes them to a Parcel in
 * that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class PayInFourScheduleEntry(
    val dueDate: String,
    val amount: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dueDate)
        parcel.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<PayInFourScheduleEntry> {
        /**
         * The !! asserts that each read is non-null; a parcel holding null here throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = PayInFourScheduleEntry(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PayInFourScheduleEntry>(size)
    }
}
