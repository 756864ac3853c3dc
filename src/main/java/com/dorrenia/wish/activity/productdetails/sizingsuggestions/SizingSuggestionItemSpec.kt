/*
 * Parcelable content for one sizing suggestion: a title, an optional subtitle, description text,
 * and the size string handed back when the user selects it.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizingSuggestionItemSpec(
    val title: String,
    val subtitle: String?,
    val description: String,
    val size: String,
) : Parcelable
