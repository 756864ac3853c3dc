/*
 * Holds one installment option's display texts, its eligibility flag and its formatted amounts,
 * and moves it through a Parcel. writeToParcel and createFromParcel must go through the seven
 * fields in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentsDropdownEntry(
    val numInstallments: Int,
    val entryText: String,
    val unlockText: String = "",
    val eligible: Boolean = true,
    val formattedUnlockValue: String = "",
    val formattedValue: String,
    val formattedInterest: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(numInstallments)
        writeString(entryText)
        writeString(unlockText)
        // eligible is stored as an int, with true written as 1 and false as 0, and the reader
        // treats any nonzero int as true.
        writeInt(if (eligible) 1 else 0)
        writeString(formattedUnlockValue)
        writeString(formattedValue)
        writeString(formattedInterest)
    }
    companion object CREATOR : Parcelable.Creator<InstallmentsDropdownEntry> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Every string is read with !!, so a null in any slot throws; this can only come from
            // a parcel that does not match this write order.
            InstallmentsDropdownEntry(
                numInstallments = readInt(),
                entryText = readString()!!,
                unlockText = readString()!!,
                eligible = readInt() != 0,
                formattedUnlockValue = readString()!!,
                formattedValue = readString()!!,
                formattedInterest = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InstallmentsDropdownEntry>(size)
    }
}
