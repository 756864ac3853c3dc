/*
 * A single terms subsection with an optional title and required content. It is parcelled as two
 * strings, title first, and read back in the same order, so swapping either side alone would
 * exchange the fields.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionTermItemSubsection(
        val title: String?,
        val content: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTermItemSubsection> =
                object : Parcelable.Creator<SubscriptionTermItemSubsection> {
                    override fun createFromParcel(
                            parcel: Parcel
                    ): SubscriptionTermItemSubsection {
                        return SubscriptionTermItemSubsection(
                                title = parcel.readString(),
                                content = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SubscriptionTermItemSubsection>(size)
                }
    }
}
