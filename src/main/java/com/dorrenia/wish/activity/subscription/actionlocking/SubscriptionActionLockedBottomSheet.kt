/*
 * Shows a bottom sheet telling the user an action is locked, built from a dialog spec and tagged
 * with a source string. The companion's create builds the dialog, and then setup fills in the
 * title, subtitle and button from the spec. Setup logs an impression, and each button logs its own
 * click event with the same source. The action button opens the subscription splash screen and
 * dismisses the sheet, while the close button cancels it.
 */
package com.dorrenia.wish.activity.subscription.actionlocking

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.activity.subscription.WishPlusSpan
import com.dorrenia.wish.activity.subscription.splash.SubscriptionSplashActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.SubscriptionActionLockedBinding
import com.dorrenia.wish.extensions.findAndSetSpan
import com.dorrenia.wish.extensions.setButtonSpec
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.ui.text.WishFontSpan
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Because the constructor is private, create is the only way to get an instance, so setup always
 * runs before the sheet is used.
 */
class SubscriptionActionLockedBottomSheet private constructor(context: Context) : BottomSheetDialog(context) {
    private val binding = SubscriptionActionLockedBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
    }

    private fun setup(spec: SubscriptionActionLockDialogSpec, lockSource: String) {
        // One map is shared by the impression and both click events, so all three report the same
        // source.
        val analyticsParam = mapOf("source" to lockSource)
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_DIALOG.log(analyticsParam)

        binding.title.setTextSpec(spec.titleSpec)
        binding.subtitle.setTextSpec(spec.subtitleSpec)
        binding.actionButton.setButtonSpec(spec.actionButtonSpec)

        // Style the "+" in the title
        val titleSpannableString = SpannableString(binding.title.text)
        titleSpannableString.findAndSetSpan("+", WishPlusSpan())
        // The span was added to a copy of the text, so the title only shows the styled "+" once
        // the copy is assigned back.
        binding.title.text = titleSpannableString

        // When the spec has no bold part, the subtitle keeps the plain text that setTextSpec set.
        spec.subtitleBoldSpec?.let { boldSpec ->
            val subtitleModifiedString = SpannableString(binding.subtitle.text)
            subtitleModifiedString.findAndSetSpan(boldSpec.text, WishFontSpan(Typeface.BOLD))
            binding.subtitle.text = subtitleModifiedString
        }

        binding.actionButton.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_DIALOG_ACTION_BUTTON.log(analyticsParam)
            context.startActivity(SubscriptionSplashActivity.createIntent(context, spec.splashSpec))
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_DIALOG_DISMISS.log(analyticsParam)
            // Unlike dismiss on the action path, cancel also notifies any cancel listener before
            // the sheet closes.
            cancel()
        }
    }

    companion object {
        fun create(context: Context, spec: SubscriptionActionLockDialogSpec, source: String): SubscriptionActionLockedBottomSheet {
            // Init has already set the content view at this point, so setup works on attached
            // views.
            return SubscriptionActionLockedBottomSheet(context).apply {
                setup(spec, source)
            }
        }
    }
}
