/*
 * Earn page view state; defaults to loading status, no items and empty text fields.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

data class WishPartnerEarnPageViewState(
        val pageStatus: PageStatus = PageStatus.LOADING,
        val items: List<WishPartnerEarnItem> = emptyList(),
        val title: String = "",
        val subtitle: String = "",
        val learnText: String = "",
)
