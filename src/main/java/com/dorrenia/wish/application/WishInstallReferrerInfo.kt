/*
 * Carries the install referrer string and its click and install timestamps across a Parcel. As
 * filled in WishInstallReferrer, the timestamps are seconds.
 */
package com.dorrenia.wish.application

import android.os.Parcel
import android.os.Parcelable

data class WishInstallReferrerInfo constructor(
    val referrer: String,
    val clickTimestamp: Long,
    val installTimestamp: Long,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WishInstallReferrerInfo> {
        override fun createFromParcel(parcel: Parcel): WishInstallReferrerInfo {
            return WishInstallReferrerInfo(parcel)
        }

        override fun newArray(size: Int): Array<WishInstallReferrerInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the order writeToParcel writes them: string, then click, then install.
     * readString()!! throws if the string read back is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referrer)
        parcel.writeLong(clickTimestamp)
        parcel.writeLong(installTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
