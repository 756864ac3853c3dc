/*
 * Holds seven optional display strings for a preorder offer so they can be passed between Android
 * components inside a Parcel. writeToParcel writes the fields in the order they are declared, and
 * CREATOR reads them back in that same order. The two lists therefore have to change together, or
 * values land in the wrong property.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class PreorderDescription(
    /**
     * Strikethough price
     */
    val originalPrice: String? = null,
    /**
     * Final Price
     */
    val discountedPrice: String? = null,
    /**
     * Details Title
     */
    val detailsTitle: String? = null,
    /**
     * Num Sold Text
     */
    val numBoughtText: String? = null,
    /**
     * Details Text
     */
    val detailsText: String? = null,
    /**
     * Refund text
     */
    val refundText: String? = null,
    /**
     * Discount Percentage
     */
    val discountPercentageText: String? = null
    ) : Parcelable {

    override fun describeContents() = 0

    /**
     * A null field is written as a null string and read back as null, so each of the seven slots
     * keeps its position even when it is empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalPrice)
        parcel.writeString(discountedPrice)
        parcel.writeString(detailsTitle)
        parcel.writeString(numBoughtText)
        parcel.writeString(detailsText)
        parcel.writeString(refundText)
        parcel.writeString(discountPercentageText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreorderDescription> {
            override fun createFromParcel(parcel: Parcel): PreorderDescription {
                // The arguments are positional: the first readString fills originalPrice and the
                // seventh fills discountPercentageText. If the properties are reordered without
                // changing writeToParcel, values are swapped without any error.
                return PreorderDescription(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<PreorderDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
