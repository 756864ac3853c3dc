/*
 * Holds banner content that is passed between Android components as a Parcel. writeToParcel writes
 * the two text specs as nested parcelables and then the three strings. The private constructor,
 * reached through CREATOR, reads them in the same order, so reordering either side misaligns every
 * later field.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class UrgentInfoBannerSpec(
    val title: WishTextViewSpec?,
    val subtitle: WishTextViewSpec?,
    val imageUrl: String?,
    val deeplink: String?,
    val seenGuiderName: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeString(imageUrl)
        dest.writeString(deeplink)
        dest.writeString(seenGuiderName)
    }

    /**
     * Nested specs are read with this class's loader so the Parcel can resolve WishTextViewSpec. A
     * null field goes in as null and comes back as null.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        title = parcel.readParcelable(UrgentInfoBannerSpec::class.java.classLoader),
        subtitle = parcel.readParcelable(UrgentInfoBannerSpec::class.java.classLoader),
        imageUrl = parcel.readString(),
        deeplink = parcel.readString(),
        seenGuiderName = parcel.readString(),
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrgentInfoBannerSpec> {
            override fun createFromParcel(source: Parcel): UrgentInfoBannerSpec {
                return UrgentInfoBannerSpec(source)
            }

            override fun newArray(size: Int): Array<UrgentInfoBannerSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
