package com.dorrenia.wish.api.model

data class WishPartnerRecentPurchaseItems(
    val title: String,
    val items: List<WishPartnerRecentPurchaseItem>,
    val nextOffset: Int,
    val noMoreItems: Boolean,
)

data class WishPartnerRecentPurchaseItem(
    val productId: String,
    val imageUrl: String?,
    val decorator: String?,
    val shareText: String?,
)
