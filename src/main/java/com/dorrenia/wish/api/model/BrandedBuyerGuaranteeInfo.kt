package com.dorrenia.wish.api.model

/** The branded buyer guarantee of a product: a title over its sections. */
data class BrandedBuyerGuaranteeInfo(
    val title: String,
    val sections: List<BrandedBuyerGuaranteeSection> = emptyList(),
)
