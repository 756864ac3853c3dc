/*
 * Holds what one screen of recent partner purchases needs to draw itself, including its paging
 * position and error state.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItem

/**
 * The defaults describe a first load: no items, loading, no error and offset zero.
 */
data class WishPartnerRecentPurchaseViewState(
    val items: List<WishPartnerRecentPurchaseItem> = emptyList(),
    val title: String = "",
    val noMoreItems: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val nextPageOffset: Int = 0,
    val shareMessage: String? = null,
    val itemCount: Int = 0
)
