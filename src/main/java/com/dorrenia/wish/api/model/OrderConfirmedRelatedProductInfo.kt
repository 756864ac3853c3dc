package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmedRelatedProductInfo(
    val titleText: String? = null,
    val image: WishImage? = null,
    val relatedProducts: List<WishProduct> = emptyList()
) : Parcelable
