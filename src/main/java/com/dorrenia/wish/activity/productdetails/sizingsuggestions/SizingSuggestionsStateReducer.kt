/*
 * Folds one partial-state event into the current sizing suggestions view state and returns a new
 * immutable state built with copy. Each event type rewrites only the picker or result fields it
 * concerns and leaves the rest of the original state as it was. A failed load, or a load with no
 * data, leaves picker and results alone and only sets isErrored. Every call logs both the incoming
 * and the outgoing state through logWithNextCrash.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

class SizingSuggestionsStateReducer {
    fun reduce(
        originalState: SizingSuggestionsViewState,
        partialState: SizingSuggestionsViewPartialState
    ): SizingSuggestionsViewState {
        // Paired with the log of the new state at the end, so each call leaves a before and after
        // entry.
        WishCrashLogger.logWithNextCrash("Original State: $originalState")

        val newState =
        when (partialState) {
            is SizingSuggestionsViewPartialState.InitialSpecSet -> {
                // since we have an initial spec set, we need to update our picker and results
                // with the appropriate states

                val spec = partialState.initialSpec
                // Marking the picker initialized is what lets the view show itself at all. Both
                // pickers are filled from the spec, and the size picker shows the unselected text
                // as its selection. Results start uninitialized and empty, with only the default
                // suggestion text.
                originalState.copy(
                    sectionTitle = spec.sectionTitle,
                    pickerState = originalState.pickerState.copy(
                        isInitialized = true,
                        pickerTitle = spec.pickerTitle,
                        countryState = originalState.pickerState.countryState
                            .copy(
                                isLoading = false,
                                selectedOption = spec.selectedCountry,
                                options = spec.countryOptions
                            ),
                        sizeState = originalState.pickerState.sizeState
                            .copy(
                                isLoading = false,
                                selectedOption = spec.unselectedSizeText,
                                options = spec.sizeOptions
                            )
                    ),
                    resultState = originalState.resultState.copy(
                        isInitialized = false,
                        isLoading = false,
                        title = null,
                        emptyText = spec.defaultSuggestionText,
                        suggestions = listOf()
                    )
                )
            }
            is SizingSuggestionsViewPartialState.CountryChange -> {
                // A new country makes the size list stale, so sizes are emptied and marked loading
                // until SizesLoaded arrives. The previously selected size text stays, and the
                // result section is not touched.
                val newCountry = partialState.country
                originalState.copy(
                    pickerState = originalState.pickerState.copy(
                        countryState = originalState.pickerState.countryState.copy(
                            selectedOption = newCountry.name
                        ),
                        sizeState = originalState.pickerState.sizeState.copy(
                            isLoading = true,
                            options = listOf()
                        )
                    )
                )
            }
            is SizingSuggestionsViewPartialState.SizeChange -> {
                // Only the displayed label changes; the size value itself is not kept in this
                // state.
                val newSize = partialState.size
                originalState.copy(
                    pickerState = originalState.pickerState.copy(
                        sizeState = originalState.pickerState.sizeState.copy(
                            selectedOption = newSize.displayName
                        )
                    )
                )
            }
            is SizingSuggestionsViewPartialState.SizesLoaded -> {
                val result = partialState.result
                val resultData = result.data
                when {
                    // Success needs both the flag and non-null data; for example, isSuccess true
                    // with null data falls to the error branch. The new sizes replace the list,
                    // the selection resets to the unselected text, and results are cleared down to
                    // the new suggestion text.
                    result.isSuccess && resultData != null -> {
                        originalState.copy(
                            pickerState = originalState.pickerState.copy(
                                sizeState = originalState.pickerState.sizeState.copy(
                                    isLoading = false,
                                    selectedOption = resultData.unselectedText,
                                    options = resultData.options
                                )
                            ),
                            resultState = originalState.resultState.copy(
                                isLoading = false,
                                title = null,
                                emptyText = resultData.suggestionText,
                                suggestions = listOf()
                            )
                        )
                    }
                    else -> {
                        // Only the error flag changes, and it hides the whole view. Other fields
                        // keep their earlier values, such as a size picker still marked loading.
                        originalState.copy(
                            isErrored = true
                        )
                    }
                }
            }
            is SizingSuggestionsViewPartialState.LoadingSuggestions -> {
                // Clears every result field and shows loading, but leaves isInitialized as it was.
                originalState.copy(
                    resultState = originalState.resultState.copy(
                        isLoading = true,
                        title = null,
                        emptyText = null,
                        suggestions = listOf(),
                        confidenceSection = null
                    )
                )
            }
            is SizingSuggestionsViewPartialState.SuggestionsLoaded -> {
                val result = partialState.result
                val resultData = result.data
                when {
                    result.isSuccess && resultData != null -> {
                        // Builds a new result state instead of copying, so every result field
                        // comes from the response and isInitialized becomes true.
                        originalState.copy(
                            resultState = SizingSuggestionsResultState(
                                isInitialized = true,
                                isLoading = false,
                                title = resultData.title,
                                emptyText = resultData.emptyText,
                                suggestions = resultData.suggestions,
                                confidenceSection = resultData.confidenceSection
                            )
                        )
                    }
                    else -> {
                        originalState.copy(
                            isErrored = true
                        )
                    }
                }
            }
        }
        WishCrashLogger.logWithNextCrash("New State: $newState")
        return newState
    }
}
