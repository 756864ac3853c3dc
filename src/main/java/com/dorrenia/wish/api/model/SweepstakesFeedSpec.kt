/*
 * Parcelable model for a sweepstakes feed entry: two strings and a nested SweepstakesSplashSpec.
 * The nested spec is written inline into the same parcel rather than through writeParcelable.
 * CREATOR therefore reads the two strings first and then calls the splash spec's creator directly
 * at that position.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SweepstakesFeedSpec(
    val description: String,
    val expiry: String,
    val splashSpec: SweepstakesSplashSpec
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(expiry)
        // Inline writing stores no class name, so the reader must already know the type. Flags are
        // passed as 0, not forwarded.
        splashSpec.writeToParcel(out, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SweepstakesFeedSpec> =
            object : Parcelable.Creator<SweepstakesFeedSpec> {
                override fun createFromParcel(input: Parcel): SweepstakesFeedSpec? {
                    // The !! throws if a null string was read.
                    return SweepstakesFeedSpec(
                        description = input.readString()!!,
                        expiry = input.readString()!!,
                        splashSpec = SweepstakesSplashSpec.CREATOR.createFromParcel(input)
                    )
                }

                override fun newArray(size: Int): Array<SweepstakesFeedSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
