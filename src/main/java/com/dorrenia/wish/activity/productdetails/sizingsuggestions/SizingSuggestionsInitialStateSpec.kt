/*
 * Holds the titles, texts, country options and size options that start the sizing suggestion
 * picker, and carries them through a Parcel. Each list is written as a count followed by its
 * entries. The Parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcel
import android.os.Parcelable

data class SizingSuggestionsInitialStateSpec(
    val sectionTitle: String,
    val pickerTitle: String,
    val countryOptions: List<SizingSuggestionsCountrySpec>,
    val selectedCountry: String,
    val sizeOptions: List<SizingSuggestionsSizeSpec>,
    val unselectedSizeText: String,
    val defaultSuggestionText: String,
) : Parcelable {

    /**
     * Each string read is forced non-null with !!, so a parcel holding a null string or a
     * different field layout throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SizingSuggestionsCountrySpec>().apply {
            repeat(parcel.readInt()) {
                // Each country entry must take up exactly two strings, in constructor order, to
                // match what its writeToParcel emits.
                add(SizingSuggestionsCountrySpec(parcel.readString()!!, parcel.readString()!!))
            }
        },
        parcel.readString()!!,
        mutableListOf<SizingSuggestionsSizeSpec>().apply {
            repeat(parcel.readInt()) {
                add(SizingSuggestionsSizeSpec.CREATOR.createFromParcel(parcel) as SizingSuggestionsSizeSpec)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        parcel.writeString(pickerTitle)
        parcel.writeInt(countryOptions.size)
        countryOptions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(selectedCountry)
        parcel.writeInt(sizeOptions.size)
        // Example: two countries and three sizes give two titles, 2, four country strings, the
        // selected country, 3, three size records, then two texts.
        sizeOptions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(unselectedSizeText)
        parcel.writeString(defaultSuggestionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizingSuggestionsInitialStateSpec> {
        override fun createFromParcel(parcel: Parcel): SizingSuggestionsInitialStateSpec {
            return SizingSuggestionsInitialStateSpec(parcel)
        }

        override fun newArray(size: Int): Array<SizingSuggestionsInitialStateSpec?> {
            return arrayOfNulls(size)
        }
    }
}
