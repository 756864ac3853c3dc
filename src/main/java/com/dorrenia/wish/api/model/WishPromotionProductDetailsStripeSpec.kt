package com.dorrenia.wish.api.model

data class WishPromotionProductDetailsStripeSpec(
    val text: String,
    val textColor: String? = null,
    val backgroundColor: String? = null,
)
