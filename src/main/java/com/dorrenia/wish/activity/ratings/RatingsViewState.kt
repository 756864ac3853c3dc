package com.dorrenia.wish.activity.ratings

import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.api.model.WishRating

/**
 * The RatingsView State object.
 */
data class RatingsViewState(
    val ratings: List<WishRating> = emptyList(),
    val headerIsVisible: Boolean = false,
    val filtersAreVisible: Boolean = false,
    val selectedFilter: FilterType = FilterType.ALL,
    val lastSelectedFilter: FilterType? = null,
    private val filterTypes: List<FilterType> = emptyList(),
    val filterTypeCounts: Map<FilterType, Long> = emptyMap(),
    val showFilterTypeCount: Map<FilterType, Boolean> = emptyMap(),
    val ratingValue: Double = 0.0,
    val ratingCount: Int = 0,
    val ratingSpacerVisible: Boolean = false,
    val pageState: RatingPageState = RatingPageState.LOADING,
    val nextPageOffset: Int = 0,
    val noMoreItems: Boolean = false,
    val noMorePrimaryItems: Boolean = false,
    val commentlessRatingsState: Int = 1,
    val name: String? = null,
    val hasUnrecoverableError: Boolean = false,
    val userRatings: List<Int> = emptyList(),
    val stackedLocaleFilter: Boolean = false
)
