package com.dorrenia.wish.api.model

data class BuyerGuaranteeBannerSpec(
    val titleSpec: WishTextViewSpec,
    val dialogSpec: BrandedBuyerGuaranteePageInfo,
    val imageUrl: String? = null,
    val isDismissible: Boolean = false,
    val backgroundColor: String? = null,
)
