package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandedHeaderSpec(
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val imageText: String?
) : Parcelable
