/*
 * Holds what the subscription list renders. isLoading defaults to true, so a newly built state,
 * such as the fallback in load, reads as loading.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.model.WishSaverSubscriptionEmptyState

data class WishSaverDashboardSubscriptionViewState(
    val subscriptions: List<WishSaverSubscription> = listOf(),
    val emptyState: WishSaverSubscriptionEmptyState? = null,
    val nextOffset: Int = 0,
    val noMoreItems: Boolean = false,
    val isLoading: Boolean = true,
    val isErrored: Boolean = false,
)
