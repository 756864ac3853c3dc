/*
 * Carries the optional title and subtitle text for a preorder feed tile through a Parcel, writing
 * and reading them in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class PreorderFeedText(
        val feedTileTitleText: String? = null,
        val feedTileSubtitleText: String? = null,
        ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedTileTitleText)
        parcel.writeString(feedTileSubtitleText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreorderFeedText> {
            override fun createFromParcel(parcel: Parcel): PreorderFeedText {
                // The first string read becomes the title and the second the subtitle, matching
                // the write order; either one may come back null.
                return PreorderFeedText(
                        parcel.readString(),
                        parcel.readString(),
                        )
            }
            override fun newArray(size: Int): Array<PreorderFeedText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
