package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmedRelatedProductsItem(
    val relatedProductInfos: List<OrderConfirmedRelatedProductInfo> = emptyList()
) : Parcelable
