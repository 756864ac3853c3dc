/*
 * Holds the title, description and action label for an empty saver subscription state, and lets
 * Android carry them through a Parcel. CREATOR hands the Parcel to the secondary constructor,
 * which reads the strings in the same order writeToParcel writes them.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverSubscriptionEmptyState(
    val title: String,
    val description: String,
    val actionText: String,
) : Parcelable {

    /**
     * Each readString()!! throws NullPointerException if that slot held null, so all three fields
     * must be non-null when written.
     */
    constructor(inParcel: Parcel) : this(
        title = inParcel.readString()!!,
        description = inParcel.readString()!!,
        actionText = inParcel.readString()!!
    )

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(title)
        outParcel.writeString(description)
        outParcel.writeString(actionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishSaverSubscriptionEmptyState> {
            override fun createFromParcel(parcel: Parcel): WishSaverSubscriptionEmptyState {
                return WishSaverSubscriptionEmptyState(parcel)
            }

            override fun newArray(size: Int): Array<WishSaverSubscriptionEmptyState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
