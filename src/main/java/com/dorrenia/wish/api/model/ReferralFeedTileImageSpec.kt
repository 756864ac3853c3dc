/*
 * Describes one tile image and moves it through Android parcels. The image has a URL, view
 * properties, a display type and three optional text specs. writeToParcel and
 * Creator.createFromParcel must keep the same field order: url, inline props, type name, then the
 * three nullable text specs as self-describing parcelables. The CREATOR field rebuilds the object
 * for the platform and for ReferralFeedTileSpec.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

data class ReferralFeedTileImageSpec(
        val url: String = "",
        val props: WishViewSpec = WishViewSpec(),
        val type: ReferralTileImageType = ReferralTileImageType.PLAIN_IMAGE,
        val caption: WishTextViewSpec? = null,
        val overlayTitle: WishTextViewSpec? = null,
        val overlaySubtitle: WishTextViewSpec? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // props is written inline with no null marker, so the reader must call
        // WishViewSpec.CREATOR directly at this same position.
        props.writeToParcel(dest, 0)
        // The enum travels by constant name, not by its value, so a name the reading side lacks
        // makes valueOf throw.
        dest.writeString(type.name)
        dest.writeParcelable(caption, flags)
        dest.writeParcelable(overlayTitle, flags)
        dest.writeParcelable(overlaySubtitle, flags)
    }

    enum class ReferralTileImageType(override val value: Int) : EnumUtil.Valued {
        PLAIN_IMAGE(1),
        OVERLAID_IMAGE(2);
    }

    class Creator : Parcelable.Creator<ReferralFeedTileImageSpec> {
        override fun createFromParcel(source: Parcel) = ReferralFeedTileImageSpec(
                url = source.readString()!!,
                props = WishViewSpec.CREATOR.createFromParcel(source),
                type = source.readString()!!.let {
                    ReferralTileImageType.valueOf(it)
                },
                caption = source.readParcelable(ReferralFeedTileImageSpec::class.java.classLoader),
                overlayTitle = source.readParcelable(ReferralFeedTileImageSpec::class.java.classLoader),
                overlaySubtitle = source.readParcelable(ReferralFeedTileImageSpec::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ReferralFeedTileImageSpec?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralFeedTileImageSpec> = Creator()
    }
}
