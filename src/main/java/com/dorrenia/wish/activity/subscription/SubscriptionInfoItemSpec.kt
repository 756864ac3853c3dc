/*
 * Holds the text specs, backdrop color, backdrop opacity and optional image URL for one
 * subscription info row, and makes it Parcelable. A Parcel is read back in sequence with no field
 * names, so writeToParcel and the private Parcel constructor must handle the five fields in the
 * same order.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionInfoItemSpec(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec,
    val imageBackgroundColor: String,
    val imageBackgroundAlpha: Double = 1.0,
    val imageUrl: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the object's class name, which is why the reader passes a
        // class loader to readParcelable.
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
        parcel.writeString(imageBackgroundColor)
        parcel.writeDouble(imageBackgroundAlpha)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfoItemSpec> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfoItemSpec {
            return SubscriptionInfoItemSpec(parcel, )
        }

        override fun newArray(size: Int): Array<SubscriptionInfoItemSpec?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The two text specs and the color must come back non-null, or the !! throws
     * NullPointerException; imageUrl alone may be null.
     */
    private constructor(parcel: Parcel) :this(
        titleSpec = parcel.readParcelable<WishTextViewSpec>(SubscriptionInfoItemSpec::class.java.classLoader)!!,
        subtitleSpec = parcel.readParcelable<WishTextViewSpec>(SubscriptionInfoItemSpec::class.java.classLoader)!!,
        imageBackgroundColor = parcel.readString()!!,
        imageBackgroundAlpha = parcel.readDouble(),
        imageUrl = parcel.readString(),
    )
}
