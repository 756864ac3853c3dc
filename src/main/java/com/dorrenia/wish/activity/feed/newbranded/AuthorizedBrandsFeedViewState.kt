/*
 * Immutable feed screen state whose plus operator is the reducer: each partial-state event yields
 * a copied state, and both the old and new states are logged for crash reports.
 */
package com.dorrenia.wish.activity.feed.newbranded

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.WishBrand

data class AuthorizedBrandsFeedViewState(
    val isLoading: Boolean = true,
    val isErrored: Boolean = false,
    val errorMessage: String? = null,
    val displayedBrands: List<WishBrand> = listOf(),
    val searchAvailable: Boolean = false,
    val allBrands: List<WishBrand> = listOf()
) {
    operator fun plus(partialState: AuthorizedBrandsFeedViewPartialState): AuthorizedBrandsFeedViewState {
        WishCrashLogger.logWithNextCrash("Original State: $this")
        val newState = when (partialState) {
            is AuthorizedBrandsFeedViewPartialState.LoadResult -> {
                // A load result resets every field. Null data, as during loading or on error,
                // empties both lists, and displayedBrands shows the whole list even if a filter
                // was typed earlier.
                copy(
                    isLoading = partialState.loadResult.status == Result.Status.LOADING,
                    isErrored = partialState.loadResult.status == Result.Status.ERROR,
                    errorMessage = partialState.loadResult.message,
                    displayedBrands = partialState.loadResult.data ?: listOf(),
                    searchAvailable = partialState.loadResult.data?.isNotEmpty() ?: false,
                    allBrands = partialState.loadResult.data ?: listOf()
                )
            }
            is AuthorizedBrandsFeedViewPartialState.FilterUpdate -> {
                // Matches a case-insensitive prefix of the name over allBrands, not over the
                // current display, so the filter can be narrowed or widened. For example, "ni"
                // keeps "Nike" but not "Zenith", and an empty filter restores the full list.
                val filteredList = if (partialState.filter.isNotEmpty()) {
                    allBrands.filter { it.name.startsWith(partialState.filter, true) }
                } else {
                    allBrands
                }

                copy(
                    displayedBrands = filteredList
                )
            }
        }
        WishCrashLogger.logWithNextCrash("New State: $newState")
        return newState
    }
}
