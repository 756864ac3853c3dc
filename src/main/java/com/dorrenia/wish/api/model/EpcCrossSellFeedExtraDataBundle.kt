/*
 * Carries optional cross-sell feed header texts and a discount across Android Parcel boundaries.
 * writeToParcel writes four nullable strings and then a double, and CREATOR reads them back in the
 * same order. Any field that is added or reordered must be changed on both sides together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class EpcCrossSellFeedExtraDataBundle(
    val headerFeedTitle: String? = null,
    val headerFeedDetailTitle: String? = null,
    val headerMessage: String? = null,
    val productDetailTitle: String? = null,
    val discount: Double = 0.0
) : Parcelable {
    /**
     * A Parcel keeps no field names, so this write order is the format. Null strings are written
     * as null markers and come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerFeedTitle)
        dest.writeString(headerFeedDetailTitle)
        dest.writeString(headerMessage)
        dest.writeString(productDetailTitle)
        dest.writeDouble(discount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpcCrossSellFeedExtraDataBundle?> =
            object : Parcelable.Creator<EpcCrossSellFeedExtraDataBundle?> {
                // The named arguments are evaluated in the order written here, which matches the
                // order of writeToParcel.
                override fun createFromParcel(`in`: Parcel): EpcCrossSellFeedExtraDataBundle? {
                    return EpcCrossSellFeedExtraDataBundle(
                        headerFeedTitle = `in`.readString(),
                        headerFeedDetailTitle = `in`.readString(),
                        headerMessage = `in`.readString(),
                        productDetailTitle = `in`.readString(),
                        discount = `in`.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<EpcCrossSellFeedExtraDataBundle?> {
                    return arrayOfNulls<EpcCrossSellFeedExtraDataBundle>(size)
                }
            }
    }
}
