package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Rows of products bought with the order's products. */
@Parcelize
data class OrderConfirmedRelatedProductsItem(
    val relatedProductInfos: List<OrderConfirmedRelatedProductInfo> = emptyList()
) : Parcelable
