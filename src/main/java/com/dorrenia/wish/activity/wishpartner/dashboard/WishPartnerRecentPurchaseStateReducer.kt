/*
 * Turns the current recent purchase view state plus one partial outcome into the next state
 * through copies, leaving the input unchanged. Each call logs the old and new state to the crash
 * logger so they are attached to the next crash report. Item pages accumulate onto the existing
 * items, while the loading, share and error outcomes only set flags and the share message.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItem

class WishPartnerRecentPurchaseStateReducer {
    fun reduce(
            currentState: WishPartnerRecentPurchaseViewState,
            partialState: WishPartnerRecentPurchasePartialState,
    ) : WishPartnerRecentPurchaseViewState {
        // Logged before the branch runs, so the prior state is recorded even if a branch throws.
        WishCrashLogger.logWithNextCrash("Original State: $currentState")
        val newState = when (partialState) {
            is WishPartnerRecentPurchasePartialState.ItemLoadSuccess -> {
                // Existing items come first, so when a product repeats, the older entry is the one
                // kept.
                val newItems = currentState.items.toMutableList().apply {
                    addAll(partialState.spec.items)
                }
                // Keep only the first item for each product id
                val uniqueSet = mutableSetOf<String>()
                val distinctProductItems = mutableListOf<WishPartnerRecentPurchaseItem>()
                val iterator = newItems.iterator()
                while (iterator.hasNext()) {
                    val elem = iterator.next()
                    // add returns false for a productId already seen; for example, current [p1,
                    // p2] plus page [p2, p3] yields [p1, p2, p3].
                    if (uniqueSet.add(elem.productId)) {
                        distinctProductItems.add(elem)
                    }
                }
                // itemCount is the deduplicated size, not the old size plus the page size; in the
                // example it is 3, not 4.
                currentState.copy(
                        items = distinctProductItems.toList(),
                        title = partialState.spec.title,
                        noMoreItems = partialState.spec.noMoreItems,
                        isLoading = false,
                        nextPageOffset = partialState.spec.nextOffset,
                        itemCount = distinctProductItems.size,
                )
            }
            // Only raises the loading flag; items and the error flag stay as they were.
            WishPartnerRecentPurchasePartialState.Loading -> currentState.copy(
                    isLoading = true,
            )
            is WishPartnerRecentPurchasePartialState.Error -> currentState.copy(
                    isError = true,
                    isLoading = false,
                    shareMessage = null,
            )
            is WishPartnerRecentPurchasePartialState.ShareMessageLoadSuccess -> {
                // A null shareMessage returns from reduce right here with the error flag set, so
                // the New State log line is skipped in that case.
                currentState.copy(
                        isLoading = false,
                        shareMessage = partialState.spec.shareMessage ?: return currentState.copy(
                                isError = true,
                                isLoading = false,
                        ),
                )
            }
            // Clears any stored share message and leaves every other field unchanged.
            WishPartnerRecentPurchasePartialState.ShowShare -> {
                currentState.copy(
                        shareMessage = null,
                )
            }
        }

        WishCrashLogger.logWithNextCrash("New State: $newState")
        return newState
    }
}
