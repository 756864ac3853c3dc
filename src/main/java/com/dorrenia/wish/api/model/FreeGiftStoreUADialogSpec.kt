/*
 * Holds the four texts of a free gift dialog, a title, a subtitle and two choice labels, and
 * parcels them as four strings in declaration order. CREATOR reads them back in that order, and
 * FreeGiftStoreUASpec nests this record inline in its own parcel.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class FreeGiftStoreUADialogSpec(
    val title: String,
    val subtitle: String,
    val choiceClaim: String,
    val choiceExit: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(choiceClaim)
        parcel.writeString(choiceExit)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FreeGiftStoreUADialogSpec> {
                override fun createFromParcel(parcel: Parcel): FreeGiftStoreUADialogSpec {
                    // Reads must match the write order exactly, and a null string slot makes !!
                    // throw.
                    return FreeGiftStoreUADialogSpec(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FreeGiftStoreUADialogSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
