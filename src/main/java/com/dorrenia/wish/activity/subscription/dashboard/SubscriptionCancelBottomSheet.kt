/*
 * A bottom sheet that asks why the user is cancelling a subscription and hands the chosen reason
 * to a SubscriptionCanceller. The create method builds the sheet and then runs setup, which fills
 * the texts from the spec, wires the picker and starts the confirm button disabled. Tapping the
 * picker opens a string selection sheet. Its choice goes through handleReasonSelected, which
 * stores the reason and enables confirm. Confirm sends the stored reason to the canceller and
 * dismisses the sheet.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import android.content.Context
import android.view.LayoutInflater
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.StringSelectionBottomSheet
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.databinding.SubscriptionCancelSheetBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubscriptionCancelBottomSheet private constructor(context: Context) : BottomSheetDialog(context) {
    private val binding = SubscriptionCancelSheetBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )

    /**
     * The last reason chosen, which is what confirm sends. It stays null until an option other
     * than the placeholder is picked.
     */
    private var reason: String? = null

    init {
        // analytics
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_CANCEL_DIALOG.log()

        binding.apply {
            setContentView(root)
            closeButton.setOnClickListener {
                cancel()
            }
        }
    }

    private fun setup(spec: SubscriptionCancelSpec, canceller: SubscriptionCanceller) {
        binding.apply {
            title.apply {
                ViewUtils.setTextSpec(this, spec.titleSpec)
            }

            subtitle.apply {
                ViewUtils.setTextSpec(this, spec.subtitleSpec)
            }

            pickerTitle.apply {
                ViewUtils.setTextSpec(this, spec.pickerTitleSpec)
            }

            pickerText.apply {
                ViewUtils.setTextSpec(this, spec.textFieldPlaceholderSpec)
                setOnClickListener {
                    showReasonPicker(spec)
                }
            }

            confirmButton.apply {
                ViewUtils.setButtonSpec(this, spec.actionButtonSpec)
                setOnClickListener {
                    // analytics
                    WishAnalyticsEvent.CLICK_SUBSCRIPTION_CANCEL_DIALOG_SUBMIT.log()

                    // This uses dismiss() rather than cancel(), so the dismiss analytics event in
                    // the cancel override is not logged after a submit.
                    canceller.cancelSubscription(reason)
                    dismiss()
                }
            }
        }
        // Confirm starts disabled and dimmed, so nothing can be submitted before a reason is
        // chosen.
        toggleButtonState(spec, false)
    }

    private fun showReasonPicker(spec: SubscriptionCancelSpec) {
        // analytics
        WishAnalyticsEvent.CLICK_SUBSCRIPTION_CANCEL_PICKER.log()
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_CANCEL_REASONS_DIALOG.log()

        StringSelectionBottomSheet
            .create(
                context = context,
                title = spec.pickerTitleSpec.text,
                options = spec.options,
            ) { selectedOption ->
                // analytics
                WishAnalyticsEvent.CLICK_SUBSCRIPTION_CANCEL_REASON.log()

                handleReasonSelected(spec, selectedOption)
            }
            .show()
    }

    private fun handleReasonSelected(spec: SubscriptionCancelSpec, reason: String) {
        // Picking the placeholder text counts as no choice. Confirm is disabled again, but the
        // earlier reason and picker text are kept.
        if (reason != spec.textFieldPlaceholderSpec.text) {
            toggleButtonState(spec, true)
            this.reason = reason;
            binding.pickerText.text = reason
        } else {
            toggleButtonState(spec, false)
        }
    }

    private fun toggleButtonState(spec: SubscriptionCancelSpec, isEnabled: Boolean) {
        binding.confirmButton.apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled) {
                1f
            } else {
                // For example, a disabledAlpha of 0.5 shows the disabled button at half opacity,
                // while enabled is always fully opaque.
                spec.disabledAlpha.toFloat()
            }
        }
    }

    /**
     * This covers the close button and back or outside-tap cancellation, and it logs the dismiss
     * event after the base cancel.
     */
    override fun cancel() {
        super.cancel()
        // analytics
        WishAnalyticsEvent.CLICK_SUBSCRIPTION_CANCEL_DIALOG_DISMISS.log()
    }

    companion object {
        fun create(
            context: Context,
            spec: SubscriptionCancelSpec,
            canceller: SubscriptionCanceller,
        ): SubscriptionCancelBottomSheet =
            SubscriptionCancelBottomSheet(context).apply {
                setup(spec, canceller)
            }
    }
}
