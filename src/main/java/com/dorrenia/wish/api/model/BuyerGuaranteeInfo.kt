package com.dorrenia.wish.api.model

/** The buyer guarantee (return and refund policy) of a product: a title and its points. */
data class BuyerGuaranteeInfo(
    val pageTitle: String? = null,
    val pageSubtitle: String? = null,
    val pageItems: List<String> = emptyList(),
)
