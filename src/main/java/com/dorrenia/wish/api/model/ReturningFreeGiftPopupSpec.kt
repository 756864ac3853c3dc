/*
 * Carries the text and visibility flag for a returning free-gift popup and makes it Parcelable. A
 * Parcel stores no field names, so writeToParcel and createFromParcel must list title, subtitle,
 * buttonText and showPopup in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class ReturningFreeGiftPopupSpec(
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val showPopup: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(buttonText)
        parcel.writeInt(if (showPopup) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturningFreeGiftPopupSpec> =
            object : Parcelable.Creator<ReturningFreeGiftPopupSpec> {
                // Reads the three nullable strings positionally, then turns the Int flag back into
                // showPopup, so 1 gives true and 0 gives false.
                override fun createFromParcel(parcel: Parcel): ReturningFreeGiftPopupSpec {
                    return ReturningFreeGiftPopupSpec(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                // Gives the framework a typed array of the requested size with every slot null.
                override fun newArray(size: Int): Array<ReturningFreeGiftPopupSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
