/*
 * Holds the whole screen state produced by the reducer; every field has a default, so the
 * no-argument instance seeds the scan.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

data class SizingSuggestionsViewState(
    val sectionTitle: String? = null,
    val pickerState: SizingSuggestionsPickerState = SizingSuggestionsPickerState(),
    val resultState: SizingSuggestionsResultState = SizingSuggestionsResultState(),
    val isErrored: Boolean = false,
)
