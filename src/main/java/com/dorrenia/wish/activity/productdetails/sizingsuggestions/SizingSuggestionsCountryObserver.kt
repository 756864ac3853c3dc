/*
 * Passes each non-null country selection from an observed stream to the view model for one
 * product.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import androidx.lifecycle.Observer

class SizingSuggestionsCountryObserver<T>(
    private val viewModel: SizingSuggestionsViewModel,
    private val productId: String
) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value passes this cast, but a non-null value of any other type throws.
        val spec = value as SizingSuggestionsCountrySpec?
        if (spec != null) {
            viewModel.intendToUpdateSelectedCountry(spec, productId)
        }
    }
}
