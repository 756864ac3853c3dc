/*
 * Carries one page of a rating feed and writes it to a Parcel by hand. writeToParcel writes the
 * rating count, each rating, two flags, the offset and the text. The private Parcel constructor
 * reads them back in that same order through readResults. Any field that is added or moved must be
 * changed on both sides together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class UGCFeedResponseModel(
        val results: List<WishRating> = listOf(),
        val feedEnded: Boolean = false,
        val firstFeedLoad: Boolean = false,
        val nextOffset: Int = 0,
        val upvoteText: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count goes first so readResults knows how many parcelables follow. An empty list
            // writes only 0.
            writeInt(results.size)
            for (rateResponse in results) {
                writeParcelable(rateResponse, flags)
            }
            // Booleans are stored as 1 or 0 and read back as nonzero, so true becomes 1 and then 1
            // != 0.
            writeInt(if (feedEnded) 1 else 0)
            writeInt(if (firstFeedLoad) 1 else 0)
            writeInt(nextOffset)
            writeString(upvoteText)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UGCFeedResponseModel> {
            override fun createFromParcel(source: Parcel): UGCFeedResponseModel {
                return UGCFeedResponseModel(source)
            }

            override fun newArray(size: Int): Array<UGCFeedResponseModel?> {
                return arrayOfNulls(size)
            }
        }

        private fun readResults(parcel: Parcel): List<WishRating> {
            val numResults = parcel.readInt()
            // Capacity is preset to the written count, so three ratings mean three readParcelable
            // calls in order.
            val tempResults = ArrayList<WishRating?>(numResults)
            for (i in 0 until numResults) {
                tempResults.add(parcel.readParcelable<WishRating>(UGCFeedResponseModel::class.java.classLoader))
            }
            // Entries are kept exactly as read, including nulls
            @Suppress("UNCHECKED_CAST")
            return tempResults as List<WishRating>
        }
    }


    private constructor(parcel: Parcel) : this(
        results = readResults(parcel),
        feedEnded = parcel.readInt() != 0,
        firstFeedLoad = parcel.readInt() != 0,
        nextOffset = parcel.readInt(),
        upvoteText = parcel.readString(),
    )
}
