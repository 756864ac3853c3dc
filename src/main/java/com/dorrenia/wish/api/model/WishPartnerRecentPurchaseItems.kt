package com.dorrenia.wish.api.model

/** A page of the user's recent purchases that they can share as a partner. */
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
