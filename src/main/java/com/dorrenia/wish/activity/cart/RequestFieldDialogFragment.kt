/*
 * Dialog that asks the user for one missing checkout field, built from a
 * RequestMissingFieldPopupSpec and optional error text that createDialog passes as arguments.
 * Submitting non-empty input disables the button and passes the value and field key to
 * makeSelection, while close dismisses the dialog. Impressions and clicks are logged.
 */
package com.dorrenia.wish.activity.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.RequestMissingFieldDialogBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import kotlin.TypeCastException

class RequestFieldDialogFragment<A : BaseActivity> : BaseDialogFragment<A>() {

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing spec argument throws here, so the dialog must be created through createDialog
        // or otherwise given SPEC_KEY.
        val spec = arguments?.getParcelable<RequestMissingFieldPopupSpec>(SPEC_KEY)
            ?: throw TypeCastException("null cannot be cast to non-null type com.dorrenia.wish.activity.cart.RequestMissingFieldPopupSpec")
        val error = arguments?.getString(ERROR_KEY)
        // Inflated with attachToParent set to true, and the binding root is returned afterwards.
        val binding = RequestMissingFieldDialogBinding.inflate(inflater, container, true).apply {
            requestFieldTitle.text = spec.title
            requestFieldDescription.text = spec.subtitle
            requestFieldInput.hint = spec.hintText
            submitButton.text = spec.buttonText
            requestFieldInput.setLabel(spec.fieldLabel)

            // Null or empty error text leaves the field in its normal state.
            if (!error.isNullOrEmpty()) {
                requestFieldInput.setErrored(error)
            }

            requestFieldXClose.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_REQUEST_MISSING_FIELD_CLOSE.log()
                dismissAllowingStateLoss()
            }

            submitButton.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_REQUEST_MISSING_FIELD_SUBMIT.log()
                val text = requestFieldInput.text.toString()
                // Empty input only shows the required-field error and keeps the dialog open.
                if (text.isEmpty()) {
                    requestFieldInput.setErrored(getString(R.string.required_field))
                } else {
                    // Disabling the button stops a second tap from submitting the value again;
                    // nothing here re-enables it.
                    submitButton.isEnabled = false
                    val args = Bundle()
                    args.putString("missing_field_value", text)
                    args.putString("missing_field_key", spec.missingFieldKey)
                    this@RequestFieldDialogFragment.makeSelection(args)
                }
            }
        }
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_CHECKOUT_MISSING_FIELD.log()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports that this dialog needs the keyboard, since its content is a text input.
     */
    override fun requiresKeyboard(): Boolean {
        return true
    }

    companion object {
        const val SPEC_KEY = "spec_key"
        const val ERROR_KEY = "error_key"

        /**
         * Packs the spec as a Parcelable and the error text, which may be null, under SPEC_KEY and
         * ERROR_KEY for getContentView to read.
         */
        fun createDialog(
            dialogSpec: RequestMissingFieldPopupSpec,
            errorText: String?
        ): RequestFieldDialogFragment<BaseActivity> {
            val dialog = RequestFieldDialogFragment<BaseActivity>()
            val args = Bundle()
            args.putParcelable(SPEC_KEY, dialogSpec)
            args.putString(ERROR_KEY, errorText)
            dialog.arguments = args
            return dialog
        }
    }
}
