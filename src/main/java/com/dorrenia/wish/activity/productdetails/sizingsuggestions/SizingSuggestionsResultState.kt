/*
 * Immutable state for the suggestions result area; its defaults describe an uninitialized, idle
 * state with no suggestions.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection

data class SizingSuggestionsResultState(
    val isInitialized: Boolean = false,
    val isLoading: Boolean = false,
    val title: String? = null,
    val emptyText: String? = null,
    val suggestions: List<SizingSuggestionItemSpec> = emptyList(),
    val confidenceSection: BrandedBuyerGuaranteeSection? = null
)
