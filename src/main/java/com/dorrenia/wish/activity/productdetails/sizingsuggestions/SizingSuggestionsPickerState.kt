/*
 * Immutable picker state whose defaults describe an uninitialized picker with country and size
 * spinners that are idle, unselected and empty.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

data class SizingSuggestionsPickerState(
    val isInitialized: Boolean = false,
    val pickerTitle: String? = null,
    val countryState: SpinnerState<SizingSuggestionsCountrySpec> = SpinnerState(),
    val sizeState: SpinnerState<SizingSuggestionsSizeSpec> = SpinnerState()) {
    data class SpinnerState<T>(
        val isLoading: Boolean = false,
        val selectedOption: String? = null,
        val options: List<T> = emptyList()
    )
}
