/*
 * Holds the title, description and action label for a declined saver subscription, and lets
 * Android carry them through a Parcel. The Parcel constructor reads the three strings back in the
 * order writeToParcel writes them, and the framework builds new instances through CREATOR.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishSaverSubscriptionDeclinedState(
    val title: String,
    val description: String,
    val actionText: String,
) : Parcelable {

    constructor(inParcel: Parcel) : this(
        title = inParcel.readString()!!,
        description = inParcel.readString()!!,
        actionText = inParcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or the fields
     * would be restored into the wrong properties.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(title)
        outParcel.writeString(description)
        outParcel.writeString(actionText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishSaverSubscriptionDeclinedState> {
            override fun createFromParcel(parcel: Parcel): WishSaverSubscriptionDeclinedState {
                return WishSaverSubscriptionDeclinedState(parcel)
            }

            override fun newArray(size: Int): Array<WishSaverSubscriptionDeclinedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
