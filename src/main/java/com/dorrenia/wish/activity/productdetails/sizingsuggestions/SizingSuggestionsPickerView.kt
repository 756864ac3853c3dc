/*
 * Shows a country picker and a size picker for sizing suggestions, driven by a
 * SizingSuggestionsPickerState passed to render. The whole view is hidden unless that state is
 * initialized. Tapping either picker opens a bottom sheet listing the option labels. The chosen
 * label is mapped back to its option and posted to the matching LiveData, which callers watch
 * through the public observables. The picker text and loading spinners are applied last, so a
 * loading state takes over what was set just before.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.SizingSuggestionsPickerViewBinding
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string

class SizingSuggestionsPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SizingSuggestionsPickerViewBinding.inflate(inflater(), this, true)

    /**
     * Written only from the country bottom sheet callback, never by render, so it fires only on
     * user choice.
     */
    private val country = MutableLiveData<SizingSuggestionsCountrySpec>()
    val countryObservable: LiveData<SizingSuggestionsCountrySpec>
        get() = country

    private val size = MutableLiveData<SizingSuggestionsSizeSpec>()
    val sizeObservable: LiveData<SizingSuggestionsSizeSpec>
        get() = size

    fun render(pickerState: SizingSuggestionsPickerState?) {
        // A null state and an uninitialized one both hide the view.
        if (pickerState?.isInitialized == true) {
            show()
            binding.title.text = pickerState.pickerTitle
            binding.countryPicker.text = pickerState.countryState.selectedOption
            binding.sizePicker.text = pickerState.sizeState.selectedOption
            // Each render replaces the listener, so a tap always uses the options from the latest
            // state.
            binding.countryPicker.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_COUNTRY.log()
                selectFromOptions(pickerState.countryState.options.map { it.name }, string(R.string.Country)) {
                    // The chosen name is matched back with first, so with duplicate names the
                    // earliest option wins, and an unmatched name throws NoSuchElementException.
                    country.value = pickerState.countryState.options.first { country -> country.name == it }
                }
            }
            binding.sizePicker.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_SIZE.log()
                // The sheet title joins the picker title with the current country text, for
                // example "Size" and "US" give "Size (US)". That text is empty while the country
                // picker is loading.
                selectFromOptions(pickerState.sizeState.options.map { it.displayName }, "${pickerState.pickerTitle} (${binding.countryPicker.text})") {
                    size.value = pickerState.sizeState.options.first { size -> size.displayName == it }
                }
            }
            // This runs after the text was set above, so a loading state clears that text again.
            setupPicker(pickerState.countryState, binding.countryPicker, binding.countryLoadingSpinner)
            setupPicker(pickerState.sizeState, binding.sizePicker, binding.sizeLoadingSpinner)
        } else {
            hide()
        }
    }

    /**
     * A null title becomes an empty string before the sheet is created.
     */
    internal fun selectFromOptions(options: List<String>, titleText: String?, onSelectOption: (String) -> Unit) {
        StringSelectionBottomSheet.create(context, titleText.orEmpty(), options, onSelectOption).show()
    }

    private fun setupPicker(
        spinnerState: SizingSuggestionsPickerState.SpinnerState<*>,
        pickerText: TextView,
        loadingSpinner: View
    ) {
        // While loading, the label is blanked and the spinner shown; otherwise the selected option
        // is shown and the spinner hidden.
        if (spinnerState.isLoading) {
            pickerText.text = null
            loadingSpinner.show()
        } else {
            pickerText.text = spinnerState.selectedOption
            loadingSpinner.hide()
        }
    }
}
