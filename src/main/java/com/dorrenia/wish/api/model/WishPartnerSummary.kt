package com.dorrenia.wish.api.model

data class WishPartnerSummary(val events: List<WishPartnerEvent?>) {
    data class WishPartnerEvent(
        val title: String?,
        val subtitle: String?,
        val userName: String?,
        val highlightedTitle: String?,
        val mainImageUrl: String?,
        val secondaryImageUrl: String?,
    )
}
