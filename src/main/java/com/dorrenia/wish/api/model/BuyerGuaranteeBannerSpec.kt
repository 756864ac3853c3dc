package com.dorrenia.wish.api.model

/** The cart's buyer guarantee banner: its title and icon, and the guarantee's page it opens unless dismissible. */
data class BuyerGuaranteeBannerSpec(
    val titleSpec: WishTextViewSpec,
    val dialogSpec: BrandedBuyerGuaranteePageInfo,
    val imageUrl: String? = null,
    val isDismissible: Boolean = false,
    val backgroundColor: String? = null,
)
