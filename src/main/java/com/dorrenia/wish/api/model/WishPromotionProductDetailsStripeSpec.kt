package com.dorrenia.wish.api.model

/** A promotion's stripe on a product page: its text and colours ("#RRGGBB"). */
data class WishPromotionProductDetailsStripeSpec(
    val text: String,
    val textColor: String? = null,
    val backgroundColor: String? = null,
)
