/*
 * Pairs optional title and subtitle text specs with a required circle poster image spec, and
 * parcels them in that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishStorySpec(
    var titleSpec: WishTextViewSpec?,
    var subtitleSpec: WishTextViewSpec?,
    val circlePosterImageSpec: WishStoryCircleImageViewSpec,
) : Parcelable {
    /**
     * readParcelable can return null and uses this class's loader to resolve the stored class
     * name. The poster, by contrast, is read inline through its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(WishStorySpec::class.java.classLoader),
        parcel.readParcelable(WishStorySpec::class.java.classLoader),
        WishStoryCircleImageViewSpec.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(titleSpec, flags)
            writeParcelable(subtitleSpec, flags)
            // The poster is written directly rather than through writeParcelable, so no class name
            // precedes it and it cannot be null. The reader must therefore call the CREATOR
            // directly.
            circlePosterImageSpec.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStorySpec> {
            override fun createFromParcel(parcel: Parcel): WishStorySpec {
                return WishStorySpec(parcel)
            }

            override fun newArray(size: Int): Array<WishStorySpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
