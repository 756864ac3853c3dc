/*
 * Parcelable result of the sizing-options request: the size choices, which default to an empty
 * list, plus two display strings.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetSizingOptionsForCountryServiceResponse(
    val options: List<SizingSuggestionsSizeSpec> = listOf(),
    val unselectedText: String,
    val suggestionText: String
) : Parcelable
