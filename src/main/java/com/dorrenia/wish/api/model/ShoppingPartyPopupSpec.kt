/*
 * Moves popup data through Android parcels: a product id, inviter name, image URL, discount amount
 * and discount percentage as nullable strings, plus integer duration and style. writeToParcel
 * writes the five strings and then the two ints. Creator reads them back by position in that same
 * order, so reordering either side shifts every later field.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class ShoppingPartyPopupSpec(
    val product_id: String? = null,
    val inviter_name: String? = null,
    val product_image_url: String? = null,
    val product_discount_amount: String? = null,
    val product_discount_percentage: String? = null,
    val duration: Int,
    val style: Int
) : Parcelable {
    class Creator : Parcelable.Creator<ShoppingPartyPopupSpec> {
        override fun createFromParcel(parcel: Parcel): ShoppingPartyPopupSpec {
            // Named arguments are evaluated top to bottom, so the reads still follow
            // writeToParcel's order, and null strings come back as null.
            return ShoppingPartyPopupSpec(
                product_id = parcel.readString(),
                inviter_name = parcel.readString(),
                product_image_url = parcel.readString(),
                product_discount_amount =  parcel.readString(),
                product_discount_percentage = parcel.readString(),
                duration = parcel.readInt(),
                style = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShoppingPartyPopupSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingPartyPopupSpec> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_id)
        parcel.writeString(inviter_name)
        parcel.writeString(product_image_url)
        parcel.writeString(product_discount_amount)
        parcel.writeString(product_discount_percentage)
        parcel.writeInt(duration)
        parcel.writeInt(style)
    }

}
