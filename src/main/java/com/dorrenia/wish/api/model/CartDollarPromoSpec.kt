package com.dorrenia.wish.api.model

data class CartDollarPromoSpec(
    val title: String?,
    val description: String?,
    val impressionEventId: Int
)
