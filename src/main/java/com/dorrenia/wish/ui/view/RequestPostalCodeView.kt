/*
 * A compound view that collects a postal code, either typed into a text field or obtained through
 * a location button, and shows at most one of its two error messages at a time. Typing in the
 * field decides whether the submit button is visible and clears the field's error flag, and the
 * keyboard's Done action clicks the submit button. Callers assign the click listeners, call
 * toggleLoading(true) while a request runs, and then call one of the error methods, which also
 * re-enable both buttons.
 */
package com.dorrenia.wish.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.databinding.RequestPostalCodeViewBinding

class RequestPostalCodeView : ConstraintLayout, TextWatcher {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view; it is declared before init, so it already exists when init runs.
     */
    private val binding = RequestPostalCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The setter stores the listener and applies it to the container; assigning null removes the
     * click listener.
     */
    var locationButtonOnClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.locationButtonContainer.setOnClickListener(field)
        }
    var submitButtonOnClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.submitButton.setOnClickListener(field)
        }
    var title: String? = null
        set(value) {
            field = value
            binding.title.text = field
        }

    init {
        binding.field.isErrored = false
        binding.field.addTextChangedListener(this)
        // Done returns true, which consumes the action after clicking submit; every other action
        // returns false and keeps its default handling.
        binding.field.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> true.also {
                    binding.submitButton.performClick()
                }
                else -> false
            }
        })
    }

    fun getFieldText(): Editable? {
        return binding.field.text
    }

    /**
     * Showing the postal code error hides the location error, so only one message is visible.
     */
    fun showPostalCodeError(error: String?) {
        binding.field.isErrored = true
        binding.postalCodeError.text = error
        binding.postalCodeError.visibility = VISIBLE
        binding.locationButtonError.visibility = GONE
        toggleLoading(false)
    }

    fun showLocationError(error: String?) {
        binding.locationButtonError.text = error
        binding.locationButtonError.visibility = VISIBLE
        binding.postalCodeError.visibility = GONE
        toggleLoading(false)
    }

    /**
     * Disables both buttons while loading and enables them again otherwise.
     */
    fun toggleLoading(isLoading: Boolean) {
        binding.locationButtonContainer.isEnabled = !isLoading
        binding.submitButton.isEnabled = !isLoading
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Submit becomes INVISIBLE rather than GONE, so it keeps its layout space; the postal code
     * error text keeps its current visibility here.
     */
    override fun afterTextChanged(editable: Editable?) {
        binding.submitButton.visibility = if (editable != null && editable.isNotEmpty()) {
            VISIBLE
        } else {
            INVISIBLE
        }

        binding.field.isErrored = false
    }
}
