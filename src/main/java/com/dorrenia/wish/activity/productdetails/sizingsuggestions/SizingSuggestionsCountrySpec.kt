/*
 * Parcelable country name and code, so it can travel in a Bundle.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizingSuggestionsCountrySpec(
    val name: String,
    val code: String,
) : Parcelable
