/*
 * Holds every text, image, badge and visibility value for the pickup product header. Every field
 * has a default, so a state can be built with only some values set. It implements Parcelable by
 * hand, so writeToParcel and createFromParcel must handle the same fields in the same order,
 * because a Parcel stores values by position with no field names. The product and image are nested
 * Parcelables, the texts are nullable strings, and the badge and hidden flag are written as ints.
 */
package com.dorrenia.wish.activity.feed.search

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.util.EnumUtil

data class PickupProductHeaderViewState(
    val product: WishProduct? = null,
    val image: WishImage? = null,
    val imageDiscount: String? = null,
    val subPriceText: String? = null,
    val mainPriceText: String? = null,
    val titleText: String? = null,
    val nextTitleText: String? = null,
    val lineOneText: String? = null,
    val lineTwoText: String? = null,
    val greenText: String? = null,
    val deepLinkText: String? = null,
    val deepLink: String? = null,
    val iconEnum: Badge? = null,
    val hidden: Boolean = false
) : Parcelable {

    /**
     * The badge is parcelled by its name, not by this Int value. Renaming a constant changes what
     * is written, and reading a name that is not in the enum makes valueOf throw.
     */
    enum class Badge(override val value: Int) : EnumUtil.Valued {
        PICKUP(0),
        AD(1)
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        out.writeParcelable(image, flags)
        out.writeString(imageDiscount)
        out.writeString(subPriceText)
        out.writeString(mainPriceText)
        out.writeString(titleText)
        out.writeString(nextTitleText)
        out.writeString(lineOneText)
        out.writeString(lineTwoText)
        out.writeString(greenText)
        out.writeString(deepLinkText)
        out.writeString(deepLink)
        // Writes a presence flag first. For example, PICKUP is written as int 1 followed by the
        // string "PICKUP", and null is written as int 0 alone, so the reader fetches a string only
        // after a nonzero flag.
        if (iconEnum != null) {
            out.writeInt(1)
            out.writeString(iconEnum.name)
        } else {
            out.writeInt(0)
        }
        // Encodes the boolean as int 1 or 0, and createFromParcel reads it back as a nonzero test.
        out.writeInt(if (hidden) 1 else 0)
    }

    /**
     * Named CREATOR so that the Parcelable machinery finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<PickupProductHeaderViewState> {
        override fun createFromParcel(parcel: Parcel): PickupProductHeaderViewState {
            // Reads in exactly the order that writeToParcel writes. The nested Parcelables are
            // loaded with this class's class loader.
            return PickupProductHeaderViewState(
                product = parcel.readParcelable(PickupProductHeaderViewState::class.java.classLoader),
                image = parcel.readParcelable(PickupProductHeaderViewState::class.java.classLoader),
                imageDiscount = parcel.readString(),
                subPriceText = parcel.readString(),
                mainPriceText = parcel.readString(),
                titleText = parcel.readString(),
                nextTitleText = parcel.readString(),
                lineOneText = parcel.readString(),
                lineTwoText = parcel.readString(),
                greenText = parcel.readString(),
                deepLinkText = parcel.readString(),
                deepLink = parcel.readString(),
                iconEnum = if (parcel.readInt() != 0) Badge.valueOf(parcel.readString()!!) else null,
                hidden = parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework to create typed arrays when it unparcels lists of this state.
         */
        override fun newArray(size: Int): Array<PickupProductHeaderViewState?> = arrayOfNulls(size)
    }
}
