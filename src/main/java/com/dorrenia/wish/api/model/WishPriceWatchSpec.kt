package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishPriceWatchSpec(
    val titleText: String? = null,
    val items: List<WishProduct> = emptyList()
) : Parcelable
