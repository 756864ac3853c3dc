/*
 * Holds a gift card banner's title, description, optional background image URL and button text.
 * They are parcelled as four strings in declaration order and read back in that order by CREATOR.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCardBannerSpec(
    val title: String,
    val description: String,
    val backgroundImageUrl: String?,
    val buttonText: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(buttonText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardBannerSpec> {
            override fun createFromParcel(parcel: Parcel): GiftCardBannerSpec {
                // Only the third string, backgroundImageUrl, may come back null. The others use !!
                // and throw if a null is read.
                return GiftCardBannerSpec(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GiftCardBannerSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
