/*
 * Holds the header image, title and pickup flag for a postal-code request popup and makes it
 * Parcelable. writeToParcel flattens the three fields in a fixed order, and CREATOR rebuilds the
 * object by reading them back in that same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class RequestPostalCodePopupSpec(
    val headerImageUrl: String? = null,
    val title: String? = null,
    val inferredPickupEligible: Boolean = false
): Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerImageUrl)
        parcel.writeString(title)
        // The Boolean goes out as an Int, 1 or 0; createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (inferredPickupEligible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestPostalCodePopupSpec> = object : Parcelable.Creator<RequestPostalCodePopupSpec> {
            override fun createFromParcel(parcel: Parcel): RequestPostalCodePopupSpec {
                return RequestPostalCodePopupSpec(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RequestPostalCodePopupSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
