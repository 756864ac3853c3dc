package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The header of an authorized brand's feed: its name, a description and its image (or a text in its place). */
@Parcelize
data class BrandedHeaderSpec(
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val imageText: String?
) : Parcelable
