package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class AgeRangeOption(val text: String, val id: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeRangeOption> = object : Parcelable.Creator<AgeRangeOption> {
            override fun createFromParcel(parcel: Parcel) = AgeRangeOption(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<AgeRangeOption?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(id)
    }

    override fun describeContents() = 0
}
