/*
 * Holds one row of the learn-more table, an installment count and a minimum amount, both kept as
 * preformatted strings and parcelled as two strings in that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentsLearnMoreTable(
    val numInstallments: String,
    val minAmount: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(numInstallments)
        writeString(minAmount)
    }
    companion object CREATOR : Parcelable.Creator<InstallmentsLearnMoreTable> {
        /**
         * The read order must match writeToParcel, and a null in either slot makes readString()!!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            InstallmentsLearnMoreTable(
                numInstallments = readString()!!,
                minAmount = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InstallmentsLearnMoreTable>(size)
    }
}
