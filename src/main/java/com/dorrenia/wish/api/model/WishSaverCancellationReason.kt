/*
 * Pairs a cancellation reason's text with an English version of it and passes both through a
 * Parcel, writing englishText and then text and reading them back in that same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverCancellationReason(
    val englishText: String,
    val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WishSaverCancellationReason> {
        override fun createFromParcel(parcel: Parcel): WishSaverCancellationReason {
            return WishSaverCancellationReason(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WishSaverCancellationReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(englishText)
        parcel.writeString(text)
    }
}
