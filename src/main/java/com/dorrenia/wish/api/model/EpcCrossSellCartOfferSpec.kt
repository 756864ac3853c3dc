/*
 * Holds the title and deep link of a cart cross-sell offer and parcels both as strings.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class EpcCrossSellCartOfferSpec(
    val title: String,
    val deepLink: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
		dest.writeString(deepLink)
    }

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<EpcCrossSellCartOfferSpec> = object : Parcelable.Creator<EpcCrossSellCartOfferSpec> {
			override fun createFromParcel(source: Parcel): EpcCrossSellCartOfferSpec {
				// Reads title, then deepLink, in write order. If either is null in the parcel, !!
				// throws.
				return EpcCrossSellCartOfferSpec(
					title = source.readString()!!,
					deepLink = source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<EpcCrossSellCartOfferSpec?> {
				return arrayOfNulls(size)
			}
		}
	}
}
