/*
 * Holds a referral feed tile's text, optional image and badge, and background color, and flattens
 * it into a parcel and back. Both nested specs are written inline after an int flag instead of as
 * parcelables. The reader checks that flag to decide whether to call the nested CREATOR.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralFeedTileSpec(
        val id: String? = null,
        val title: String = "",
        val tagline: String = "",
        val image: ReferralFeedTileImageSpec? = null,
        val badge: ReferralFeedTileBadgeSpec? = null,
        val bgColor: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(tagline)
        // Flag 1 means a body follows and 0 means null; for example, a tile with an image but no
        // badge writes 1, the image fields, then 0.
        image.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else dest.writeInt(0)
        }
        badge.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else dest.writeInt(0)
        }
        dest.writeString(bgColor)
    }

    class Creator : Parcelable.Creator<ReferralFeedTileSpec> {
        /**
         * Reads in the writer's order; id is the only string allowed to come back null, and the
         * other readString calls throw if they get null.
         */
        override fun createFromParcel(source: Parcel) = ReferralFeedTileSpec(
                id = source.readString(),
                title = source.readString()!!,
                tagline = source.readString()!!,
                image = if (source.readInt() != 0) ReferralFeedTileImageSpec.CREATOR.createFromParcel(source) else null,
                badge = if (source.readInt() != 0) ReferralFeedTileBadgeSpec.CREATOR.createFromParcel(source) else null,
                bgColor = source.readString()!!
        )

        override fun newArray(size: Int): Array<ReferralFeedTileSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralFeedTileSpec> = Creator()
    }
}
