/*
 * Computes the next ratings screen state from the current state and one partial change by copying
 * the state. reduce sends each kind of PartialRatingsViewState to a private helper and logs the
 * state before and after. Loaded pages are merged into the rating list, and their summary is
 * turned into per-filter count maps. Filter, reload and locale-stacking changes clear the list and
 * paging fields so the next load starts from offset 0.
 */
package com.dorrenia.wish.activity.ratings

import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.CrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.WishRatingSummary
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel

class RatingsStateReducer(private val crashLogger: CrashLogger) {
    /**
     * isRating is used only for filter changes, where it decides whether the previous filter is
     * remembered.
     */
    fun reduce(
        originalState: RatingsViewState,
        partialState: PartialRatingsViewState,
        isRating: Boolean
    ) : RatingsViewState {
        // Both states are recorded to go with the next crash report, so the report shows the
        // transition that came before the crash.
        crashLogger.logWithNextCrash("Original State: $originalState")
        val state = when (partialState) {
            is PartialRatingsViewState.RatingsChange -> reduceStateForRatingsChange(originalState, partialState.result,)
            is PartialRatingsViewState.FilterTypeChange -> reduceStateForFilterChange(originalState, partialState.newFilterType, isRating)
            is PartialRatingsViewState.Reload -> reduceStateForReloadChange(originalState)
            is PartialRatingsViewState.Loading -> reduceStateForLoadingChange(originalState)
            is PartialRatingsViewState.LocaleFilterStackedChange -> reduceStateForLocaleFilterStackedChange(originalState, partialState.stacked)
        }
        crashLogger.logWithNextCrash("New State: $state")
        return state
    }

    /**
     * A null result, any status other than SUCCESS or ERROR, or a success with null data returns
     * the state unchanged.
     */
    private fun reduceStateForRatingsChange(
        state: RatingsViewState,
        result: Result<GetRatingsServiceResponseModel>?,
    ): RatingsViewState {
        return when (result?.status) {
            Result.Status.SUCCESS -> {
                if (result.data != null) {
                    // The new page is appended to the ratings already loaded, and distinctBy keeps
                    // the first item for each ratingId, so an existing entry wins over a repeat:
                    // ids [1,2] plus a page [2,3] give [1,2,3].
                    val uniqueRatings = state.ratings
                        .toMutableList()
                        .apply {
                            addAll(result.data.ratings)
                        }.distinctBy { it.ratingId }
                    // The impression event fires on every successful page flagged noMoreItems, not
                    // just once.
                    if (result.data.noMoreItems) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_NO_REVIEWS_FOR_LOCALE)
                    }

                    // Missing summary fields fall back to defaults: ratingCount 0, ratingValue 0.0
                    // and empty spreads, and a missing noMorePrimaryItems counts as true.
                    state.copy(
                        ratings = uniqueRatings,
                        filtersAreVisible = true,
                        headerIsVisible = true,
                        pageState = RatingPageState.SUCCESS,
                        nextPageOffset = result.data.nextOffset,
                        noMoreItems = result.data.noMoreItems,
                        noMorePrimaryItems = result.data.noMorePrimaryItems ?: true,
                        commentlessRatingsState = result.data.commentlessRatingsState,
                        ratingCount = result.data.ratingSummary?.ratingCount?.toInt() ?: 0,
                        ratingValue = result.data.ratingSummary?.rating ?: 0.0,
                        name = result.data.ratingSummary?.name,
                        filterTypeCounts = getFilterTypeCounts(result.data.ratingSummary),
                        showFilterTypeCount = getShowFilterTypeCountMap(result.data.ratingSummary),
                        userRatings = result.data.ratingSummary?.ratingSpreads ?: listOf(),
                    )
                } else {
                    state
                }
            }
            // On error the list is emptied and paging restarts at offset 0, while noMoreItems and
            // the selected filter are kept.
            Result.Status.ERROR -> {
                state.copy(
                    ratings = listOf(),
                    headerIsVisible = false,
                    pageState = RatingPageState.ERRORED,
                    nextPageOffset = 0,
                )
            }
            else -> state
        }
    }

    /**
     * Choosing the filter that is already selected does nothing unless the locale filter is
     * stacked; when stacked, the list and paging are still reset.
     */
    private fun reduceStateForFilterChange(
        state: RatingsViewState,
        newFilterType: FilterType,
        isRating: Boolean,
    ): RatingsViewState {
        return if (state.stackedLocaleFilter || state.selectedFilter != newFilterType) {
            // When stacking, remember the previous filter if it is of the other kind
            val lastSelectedFilter =
                if (isRating && newFilterType != FilterType.ALL && state.selectedFilter != FilterType.ALL) {
                    // When the old and new filters differ in isRating(), the old one is
                    // remembered; when they match, the earlier remembered filter carries over.
                    if (state.selectedFilter.isRating() != newFilterType.isRating()) {
                        state.selectedFilter
                    } else {
                        state.lastSelectedFilter
                    }
                } else {
                    null
                }
            // commentlessRatingsState goes back to 1, the same value that reload and locale
            // stacking use, and pageState is left as it is.
            state.copy(
                ratings = listOf(),
                selectedFilter = newFilterType,
                lastSelectedFilter = lastSelectedFilter,
                nextPageOffset = 0,
                noMoreItems = false,
                noMorePrimaryItems = false,
                commentlessRatingsState = 1,
            )
        } else {
            state
        }
    }

    /**
     * Unlike a filter change, reload keeps selectedFilter, lastSelectedFilter and
     * noMorePrimaryItems, and sets the page to LOADING.
     */
    private fun reduceStateForReloadChange(
        state: RatingsViewState,
    ): RatingsViewState {
        return state.copy(
            ratings = listOf(),
            pageState = RatingPageState.LOADING,
            nextPageOffset = 0,
            noMoreItems = false,
            commentlessRatingsState = 1,
        )
    }

    /**
     * Only the page state changes, so the ratings already loaded and the paging fields are kept.
     */
    private fun reduceStateForLoadingChange(
        state: RatingsViewState,
    ): RatingsViewState {
        return state.copy(
            pageState = RatingPageState.LOADING
        )
    }

    /**
     * Toggling stacking resets the list and paging like a filter change, but keeps the selected
     * and remembered filters and pageState.
     */
    private fun reduceStateForLocaleFilterStackedChange(
        state: RatingsViewState,
        localeFilterStacked: Boolean,
    ): RatingsViewState {
        return state.copy(
            ratings = listOf(),
            selectedFilter = state.selectedFilter,
            nextPageOffset = 0,
            noMoreItems = false,
            noMorePrimaryItems = false,
            commentlessRatingsState = 1,
            stackedLocaleFilter = localeFilterStacked,
        )
    }

    /**
     * Counts are filled only when a summary with reviewSpreads exists. ALL takes reviewCount,
     * RATING_1 to RATING_5 take spread entries 0 to 4, PHOTO takes entry 5, and other types get no
     * key.
     */
    private fun getFilterTypeCounts(summary: WishRatingSummary?) : HashMap<FilterType, Long> {
        val filterTypeCounts = hashMapOf<FilterType, Long>()
        if (summary == null || summary.reviewSpreads == null) {
            return filterTypeCounts
        }

        FilterType.values().map { type ->
            when (type) {
                FilterType.ALL -> {
                    filterTypeCounts[type] = summary.reviewCount
                }
                FilterType.RATING_1 -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 0)
                }
                FilterType.RATING_2 -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 1)
                }
                FilterType.RATING_3 -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 2)
                }
                FilterType.RATING_4 -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 3)
                }
                FilterType.RATING_5 -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 4)
                }
                FilterType.PHOTO -> {
                    filterTypeCounts[type] = asLong(summary.reviewSpreads, 5)
                }
                else -> {
                    // no-op
                }
            }
        }
        return filterTypeCounts
    }

    /**
     * When spreads are present, only ALL and PHOTO are flagged true; every other type has no entry
     * rather than false.
     */
    private fun getShowFilterTypeCountMap(summary: WishRatingSummary?) : HashMap<FilterType, Boolean> {
        val showFilterTypeCountMap = hashMapOf<FilterType, Boolean>()
        if (summary == null || summary.reviewSpreads == null) {
            return showFilterTypeCountMap
        }

        FilterType.values().map { type ->
            when (type) {
                FilterType.ALL -> {
                    showFilterTypeCountMap[type] = true
                }
                FilterType.PHOTO -> {
                    showFilterTypeCountMap[type] = true
                }
                else -> {
                    // no-op
                }
            }
        }
        return showFilterTypeCountMap
    }

    /**
     * A null list or a null entry yields 0; for example, spreads [4, null] give 0 at position 1
     * and 4 at position 0.
     */
    private fun asLong(list: List<Int?>?, position: Int) : Long {
        return list?.get(position)?.toLong() ?: 0
    }
}
