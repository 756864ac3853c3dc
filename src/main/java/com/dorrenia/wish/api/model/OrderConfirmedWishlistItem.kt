package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmedWishlistItem(
    val titleText: String? = null,
    val products: List<WishProduct> = emptyList()
) : Parcelable
