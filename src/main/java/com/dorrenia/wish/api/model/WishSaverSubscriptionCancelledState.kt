/*
 * Holds the two display strings for a cancelled saver subscription and lets Android carry them
 * through a Parcel. The Parcel constructor must read fields in the same order writeToParcel writes
 * them, and the framework rebuilds instances through CREATOR.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverSubscriptionCancelledState(
    val description: String,
    val actionText: String,
) : Parcelable {

    /**
     * The !! throws NullPointerException if a null string was parcelled, so both fields must be
     * non-null when written.
     */
    constructor(inParcel: Parcel) : this(
        description = inParcel.readString()!!,
        actionText = inParcel.readString()!!
    )

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(description)
        outParcel.writeString(actionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishSaverSubscriptionCancelledState> {
            override fun createFromParcel(parcel: Parcel): WishSaverSubscriptionCancelledState {
                return WishSaverSubscriptionCancelledState(parcel)
            }

            override fun newArray(size: Int): Array<WishSaverSubscriptionCancelledState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
