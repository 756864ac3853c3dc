/*
 * Carries an upsell offer's title and deep link between Android components by writing both strings
 * into a Parcel and rebuilding the object through the static CREATOR.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class StoreUpsellCartOfferSpec(val title: String, val deepLink: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(deepLink)
    }

    class Creator : Parcelable.Creator<StoreUpsellCartOfferSpec> {

        override fun createFromParcel(parcel: Parcel): StoreUpsellCartOfferSpec {
            // Reads in the order writeToParcel wrote: title first, then deep link.
            return StoreUpsellCartOfferSpec(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<StoreUpsellCartOfferSpec?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
