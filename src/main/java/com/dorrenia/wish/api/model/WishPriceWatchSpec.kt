package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's price-watched products, offered to buy after an order. */
@Parcelize
data class WishPriceWatchSpec(
    val titleText: String? = null,
    val items: List<WishProduct> = emptyList()
) : Parcelable
