/*
 * Events that the view model pushes into its stream and the reducer folds into view state. Each
 * one is either a user choice, the start of suggestion loading, or a service result wrapped in
 * Result. These are plain classes, so they compare by identity.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import com.dorrenia.wish.api.Result

sealed class SizingSuggestionsViewPartialState {
    class InitialSpecSet(
        val initialSpec: SizingSuggestionsInitialStateSpec,
    ) : SizingSuggestionsViewPartialState()
    class CountryChange(
        val country: SizingSuggestionsCountrySpec,
    ) : SizingSuggestionsViewPartialState()
    class SizeChange(
        val size: SizingSuggestionsSizeSpec,
    ) : SizingSuggestionsViewPartialState()
    class SizesLoaded(
        val result: Result<GetSizingOptionsForCountryServiceResponse>,
    ) : SizingSuggestionsViewPartialState()
    /**
     * This is a singleton, so repeated emissions are equal and get collapsed by
     * distinctUntilChanged.
     */
    object LoadingSuggestions : SizingSuggestionsViewPartialState()
    class SuggestionsLoaded(
        val result: Result<SizingSuggestionsResultsSpec>,
    ) : SizingSuggestionsViewPartialState()
}
