/*
 * Describes a badge on a referral feed tile: an optional badge kind plus text and source strings
 * that default to empty. It carries these through a Parcel.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

data class ReferralFeedTileBadgeSpec(
        val type: ReferralTileBadge? = null,
        val text: String? = "",
        val src: String? = "") : Parcelable {

    /**
     * Each kind carries an int value for EnumUtil.Valued, but the Parcel stores the constant's
     * name rather than this value.
     */
    enum class ReferralTileBadge(override val value: Int) : EnumUtil.Valued {
        BADGE(1),
        CUSTOM_BUTTON(2);
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present type is recorded as a 1 marker followed by its name, and a null type as a lone
        // 0; the reader checks the marker before reading a name.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
        parcel.writeString(src)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralFeedTileBadgeSpec> {
            override fun createFromParcel(parcel: Parcel): ReferralFeedTileBadgeSpec {
                // Text and src are read back exactly as written, so a null text stays null rather
                // than falling back to the empty default.
                return ReferralFeedTileBadgeSpec(
                        if (parcel.readInt() == 0) null else ReferralTileBadge.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ReferralFeedTileBadgeSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
