/*
 * Parcelable model for a sweepstakes with a title, a subtitle, an optional amount and prize type,
 * and a nested SweepstakesSplashSpec. The nested spec is written inline after the four strings.
 * CREATOR reads the fields back in the same order and builds the splash spec directly from its
 * creator.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SweepstakesSpec(
    val title: String,
    val subtitle: String,
    val amount: String? = null,
    val prizeType: String? = null,
    val splashSpec: SweepstakesSplashSpec
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        // writeString accepts null, so the nullable amount and prizeType need no separate presence
        // flag.
        out.writeString(amount)
        out.writeString(prizeType)
        splashSpec.writeToParcel(out, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SweepstakesSpec> =
            object : Parcelable.Creator<SweepstakesSpec> {
                // Only title and subtitle are asserted non-null; amount and prizeType may come
                // back null.
                override fun createFromParcel(input: Parcel): SweepstakesSpec? {
                    return SweepstakesSpec(
                        title = input.readString()!!,
                        subtitle = input.readString()!!,
                        amount = input.readString(),
                        prizeType = input.readString(),
                        splashSpec = SweepstakesSplashSpec.CREATOR.createFromParcel(input)
                    )
                }

                override fun newArray(size: Int): Array<SweepstakesSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
