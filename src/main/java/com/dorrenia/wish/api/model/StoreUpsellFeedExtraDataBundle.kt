/*
 * Bundles the header texts, an optional product detail title and a discount for an upsell feed so
 * they can pass through a Parcel. writeToParcel and Creator must agree on field order, with the
 * discount written last as a double.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class StoreUpsellFeedExtraDataBundle(val headerFeedTitle: String,
                                          val headerFeedDetailTitle: String,
                                          val headerMessage: String,
                                          val productDetailTitle: String? = null,
                                          val discount: Double = 0.0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(headerFeedTitle)
        parcel.writeString(headerFeedDetailTitle)
        parcel.writeString(headerMessage)
        // This value may be null; the Parcel stores that null and readString gives it back as
        // null.
        parcel.writeString(productDetailTitle)
        parcel.writeDouble(discount)
    }

    class Creator : Parcelable.Creator<StoreUpsellFeedExtraDataBundle> {

        override fun createFromParcel(parcel: Parcel): StoreUpsellFeedExtraDataBundle {
            // The argument order mirrors the write order: three header strings, then the detail
            // title, then the discount.
            return StoreUpsellFeedExtraDataBundle(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readDouble())
        }

        override fun newArray(i: Int): Array<StoreUpsellFeedExtraDataBundle?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
