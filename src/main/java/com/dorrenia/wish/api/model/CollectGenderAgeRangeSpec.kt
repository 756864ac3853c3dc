/*
 * Bundles several text view specs, two plain strings, a list of age-range options and a button
 * spec, and flattens them to and from an Android Parcel. writeToParcel emits the fields in a fixed
 * order and Creator.createFromParcel reads them back in exactly that order, so any change to one
 * method must be mirrored in the other. The option list is written as a count followed by each
 * item's own fields, with no class name in front of the items.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class CollectGenderAgeRangeSpec(
    val headerTitleSpec: WishTextViewSpec,
    val headerSelectGenderSpec: WishTextViewSpec,
    val womenSpec: String,
    val menSpec: String,
    val headerSelectAgeSpec: WishTextViewSpec,
    val spinnerDefault: WishTextViewSpec,
    val pickerTitleSpec: WishTextViewSpec,
    val ageRangeItems: List<AgeRangeOption>,
    val submitButtonSpec: WishButtonViewSpec
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectGenderAgeRangeSpec> = Creator()
    }

    class Creator : Parcelable.Creator<CollectGenderAgeRangeSpec> {
        override fun createFromParcel(parcel: Parcel): CollectGenderAgeRangeSpec {
            // Every field is unwrapped with !!, so a null read from a parcel whose layout does not
            // match throws NullPointerException.
            return CollectGenderAgeRangeSpec(
                parcel.readParcelable<WishTextViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!,
                parcel.readParcelable<WishTextViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<WishTextViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!,
                parcel.readParcelable<WishTextViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!,
                parcel.readParcelable<WishTextViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!,
                (0 until parcel.readInt()).map {
                    // Reads each item directly through its creator, matching the bare
                    // writeToParcel calls below; a count of 0 yields an empty list.
                    AgeRangeOption.CREATOR.createFromParcel(parcel) as AgeRangeOption
                },
                parcel.readParcelable<WishButtonViewSpec>(
                    CollectGenderAgeRangeSpec::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<CollectGenderAgeRangeSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerTitleSpec, flags)
        parcel.writeParcelable(headerSelectGenderSpec, flags)
        parcel.writeString(womenSpec)
        parcel.writeString(menSpec)
        parcel.writeParcelable(headerSelectAgeSpec, flags)
        parcel.writeParcelable(spinnerDefault, flags)
        parcel.writeParcelable(pickerTitleSpec, flags)
        // The count comes first so the reader knows how many items follow; for three options the
        // stream holds 3 and then three item bodies.
        parcel.writeInt(ageRangeItems.size)
        ageRangeItems.forEach {
            // Item bodies are written with flags 0 rather than the flags passed in.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeParcelable(submitButtonSpec, flags)
    }

    override fun describeContents() = 0
}
