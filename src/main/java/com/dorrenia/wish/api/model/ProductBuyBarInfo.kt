/*
 * Bundles two optional products, their source and three flags for a buy bar so they can be passed
 * as a Parcelable. The fields are written in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.dialog.addtocart.Source

data class ProductBuyBarInfo(
    val initialWishProduct: InitialWishProduct?,
    val wishProduct: WishProduct?,
    val source: Source,
    val isFreeGift25: Boolean,
    val isWishSaverSelected: Boolean,
    val isBuyAgain: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeParcelable(initialWishProduct, p1)
        parcel.writeParcelable(wishProduct, p1)
        // The enum is stored by its name, so a parcel written before a Source constant is renamed
        // makes Source.valueOf throw on read.
        parcel.writeString(source.name)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isFreeGift25) 1 else 0)
        parcel.writeInt(if (isWishSaverSelected) 1 else 0)
        parcel.writeInt(if (isBuyAgain) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductBuyBarInfo> {
            override fun createFromParcel(parcel: Parcel): ProductBuyBarInfo =
                ProductBuyBarInfo(
                    parcel.readParcelable(ProductBuyBarInfo::class.java.classLoader),
                    parcel.readParcelable(ProductBuyBarInfo::class.java.classLoader),
                    Source.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProductBuyBarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
