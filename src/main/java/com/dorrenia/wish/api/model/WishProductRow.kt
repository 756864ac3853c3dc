/*
 * Holds one row of a product feed and turns it into an Android Parcel and back, so the row can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel carries no field names. A nullable list or Int is
 * preceded by a 1/0 presence flag, and a list also by its size, so the reader knows whether values
 * follow and how many.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.activity.browse2.ProductFeedTileData

/**
 * Data class containing properties of a row of products in a product feed.
 *
 * @property rowNum i'th row in the feed's dataset
 * @property products List of [WishProduct]s in row
 * @property titles List of [WishTextViewSpec]s
 * @property button [WishTextViewSpec] button spec
 * @property buttonFilterId Filter ID of the button
 * @property buttonDeepLink Deep link that triggers on the button
 * @property tileWidth Tile width of products in this row
 * @property tileHeight Tile height of products in this row
 * @property type Type of row
 */
data class WishProductRow(
        val rowNum: Int = 0,
        val products: List<WishProduct>?,
        val titles: List<WishTextViewSpec>?,
        val button: WishTextViewSpec?,
        val buttonFilterId: String?,
        val buttonDeepLink: String?,
        val tileWidth: Int?,
        val tileHeight: Int?,
        val type: String = "unknown"
) : Parcelable, ProductFeedTileData {

    /**
     * Writes rowNum, products, titles, button, buttonFilterId, buttonDeepLink, tileWidth,
     * tileHeight and type, in that order. A new field must be added at the same position here and
     * in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rowNum)

        // For example, three products are written as 1, 3 and then three parcelables, while a null
        // list is a single 0. An empty list gives 1, 0, so it comes back empty rather than null.
        if (products != null) {
            dest.writeInt(1)
            dest.writeInt(products.size)

            for (product in products) {
                dest.writeParcelable(product, flags)
            }
        } else {
            dest.writeInt(0)
        }

        if (titles != null) {
            dest.writeInt(1)
            dest.writeInt(titles.size)

            for (title in titles) {
                dest.writeParcelable(title, flags)
            }
        } else {
            dest.writeInt(0)
        }

        // writeParcelable accepts null and records it, so button needs no presence flag of its
        // own.
        dest.writeParcelable(button, flags)
        dest.writeString(buttonFilterId)
        dest.writeString(buttonDeepLink)

        // The flag tells a null width apart from any real width, including 0.
        if (tileWidth != null) {
            dest.writeInt(1)
            dest.writeInt(tileWidth)
        } else {
            dest.writeInt(0)
        }

        if (tileHeight != null) {
            dest.writeInt(1)
            dest.writeInt(tileHeight)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishProductRow?> = object : Parcelable.Creator<WishProductRow?> {
            // Reads the values back in the order writeToParcel wrote them, then passes them to the
            // constructor by position.
            override fun createFromParcel(source: Parcel): WishProductRow? {
                val rowNum = source.readInt()

                val products: MutableList<WishProduct>? =
                        if (source.readInt() != 0) {
                            // The size read here sets the list's initial capacity and counts down
                            // the loop. With a size of 3, the loop reads three elements and stops
                            // when i reaches 0.
                            var i = source.readInt()
                            ArrayList<WishProduct>(i).apply {
                                while (i != 0) {
                                    add(source.readParcelable(WishProductRow::class.java.classLoader))
                                    i--
                                }
                            }
                        } else null

                val titles: MutableList<WishTextViewSpec>? =
                        if (source.readInt() != 0) {
                            var i = source.readInt()
                            ArrayList<WishTextViewSpec>(i).apply {
                                while (i != 0) {
                                    add(source.readParcelable(WishProductRow::class.java.classLoader))
                                    i--
                                }
                            }
                        } else null

                val button = source.readParcelable<WishTextViewSpec>(WishProductRow::class.java.classLoader)
                val buttonFilterId = source.readString()
                val buttonDeepLink = source.readString()
                // The value Int is read only when the flag is non-zero, which mirrors the two
                // branches in writeToParcel.
                val tileWidth = if (source.readInt() != 0) source.readInt() else null
                val tileHeight = if (source.readInt() != 0) source.readInt() else null
                val type = source.readString()

                return WishProductRow(rowNum, products, titles, button, buttonFilterId, buttonDeepLink, tileWidth, tileHeight, type!!)
            }

            // Required by Parcelable.Creator. It returns an array of the given length with every
            // slot null.
            override fun newArray(size: Int): Array<WishProductRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
