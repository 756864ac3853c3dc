/*
 * Bundles two text specs with a numeric progress value and its colour and alpha settings, and
 * moves them through a Parcel. Fields are written and read in one fixed order that mixes
 * parcelables, doubles and strings. The reads are positional, so any mismatch in order or type
 * between writeToParcel and CREATOR shifts every later value.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionProgressSpec(
    val titleSpec: WishTextViewSpec,
    val daysSpec: WishTextViewSpec,
    val progress: Double,
    val progressFillColor: String,
    val progressFillAlpha: Double,
    val progressColor: String,
    val progressAlpha: Double) : Parcelable {
    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleSpec, flags)
        dest.writeParcelable(daysSpec, flags)
        // Doubles are copied as they are, with no range check on progress or either alpha, so any
        // value, including NaN, survives the round trip.
        dest.writeDouble(progress)
        dest.writeString(progressFillColor)
        dest.writeDouble(progressFillAlpha)
        dest.writeString(progressColor)
        dest.writeDouble(progressAlpha)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionProgressSpec> {
            override fun createFromParcel(source: Parcel): SubscriptionProgressSpec {
                val titleSpec: WishTextViewSpec = source.readParcelable(SubscriptionProgressSpec::class.java.classLoader)!!
                val daysSpec: WishTextViewSpec = source.readParcelable(SubscriptionProgressSpec::class.java.classLoader)!!
                val progress: Double = source.readDouble()
                // The colour strings stay raw text here, and nothing in this class parses or
                // validates them.
                val progressFillColor: String = source.readString()!!
                val progressFillAlpha: Double = source.readDouble()
                val progressColor: String = source.readString()!!
                val progressAlpha: Double = source.readDouble()
                return SubscriptionProgressSpec(
                    titleSpec,
                    daysSpec,
                    progress,
                    progressFillColor,
                    progressFillAlpha,
                    progressColor,
                    progressAlpha)
            }

            override fun newArray(size: Int): Array<SubscriptionProgressSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
