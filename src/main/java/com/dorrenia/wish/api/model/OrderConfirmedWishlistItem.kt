package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A row of the user's wishlist products offered after the order. */
@Parcelize
data class OrderConfirmedWishlistItem(
    val titleText: String? = null,
    val products: List<WishProduct> = emptyList()
) : Parcelable
