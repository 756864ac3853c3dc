/*
 * Holds the title, subtitle, body and claim and ignore button labels for a returning mystery-box
 * popup. It flattens them into a Parcel as five strings in declaration order. createFromParcel
 * reads them back in that order, so adding or moving a field means changing both methods together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class ReturningMysteryBoxPopupSpec(
        val title: String?,
        val subtitle: String,
        val body: String?,
        val claimButtonText: String?,
        val ignoreButtonText: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // subtitle is the one non-null field, but it is written the same way as the nullable ones.
        parcel.writeString(subtitle)
        parcel.writeString(body)
        parcel.writeString(claimButtonText)
        parcel.writeString(ignoreButtonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturningMysteryBoxPopupSpec> =
                object : Parcelable.Creator<ReturningMysteryBoxPopupSpec> {
                    override fun createFromParcel(parcel: Parcel): ReturningMysteryBoxPopupSpec {
                        return ReturningMysteryBoxPopupSpec(
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ReturningMysteryBoxPopupSpec?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
