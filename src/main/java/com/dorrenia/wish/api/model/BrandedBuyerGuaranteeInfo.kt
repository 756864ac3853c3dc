package com.dorrenia.wish.api.model

data class BrandedBuyerGuaranteeInfo(
    val title: String,
    val sections: List<BrandedBuyerGuaranteeSection> = emptyList(),
)
