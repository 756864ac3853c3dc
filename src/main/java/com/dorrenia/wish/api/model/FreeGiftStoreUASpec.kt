/*
 * Bundles a free gift promotion's three texts with its dialog spec and parcels them as three
 * strings followed by the dialog's own fields. CREATOR reads the strings and then hands the same
 * parcel to FreeGiftStoreUADialogSpec.CREATOR, so the nested record is decoded from the current
 * position.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class FreeGiftStoreUASpec(
    val title: String,
    val freeGift: String,
    val description: String,
    val dialogBox: FreeGiftStoreUADialogSpec
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(freeGift)
        parcel.writeString(description)
        // The dialog is written inline with no marker, so dialogBox must come last on both sides
        // and cannot be null.
        dialogBox.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FreeGiftStoreUASpec> {
                override fun createFromParcel(parcel: Parcel): FreeGiftStoreUASpec {
                    return FreeGiftStoreUASpec(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        FreeGiftStoreUADialogSpec.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<FreeGiftStoreUASpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
