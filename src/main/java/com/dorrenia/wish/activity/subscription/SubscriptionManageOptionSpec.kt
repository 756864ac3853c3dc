/*
 * Pairs a display title with an integer type code for one subscription management option and makes
 * it Parcelable. writeToParcel and the private Parcel constructor must both keep title before
 * type.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionManageOptionSpec(
    val title: String,
    val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionManageOptionSpec> {
        override fun createFromParcel(parcel: Parcel): SubscriptionManageOptionSpec {
            return SubscriptionManageOptionSpec(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionManageOptionSpec?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If the parcel yields a null title, the !! throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        type = parcel.readInt(),
    )
}
