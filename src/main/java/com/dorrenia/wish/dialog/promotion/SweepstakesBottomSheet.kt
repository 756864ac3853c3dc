/*
 * Builds a half-height bottom sheet that advertises a sweepstakes. create builds the sheet, and
 * setSpec must then fill it in before it is shown. setSpec sets the text, a countdown to the
 * expiry date, a footer with a tappable official-rules link and a main button, then returns the
 * sheet for chaining. The main button dismisses the sheet and opens the full sweepstakes dialog
 * through the activity. The rules link dismisses the sheet and routes a deep link. An impression
 * event is logged once for each setSpec call.
 */
package com.dorrenia.wish.dialog.promotion

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.SweepstakesSplashSpec
import com.dorrenia.wish.databinding.PromotionSweepstakesBottomSheetBinding
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.ui.text.ThemedTextView
import com.dorrenia.wish.ui.timer.adapter.DefaultTimerAdapter
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil

class SweepstakesBottomSheet(baseActivity: BaseActivity) : WishBottomSheetDialog(baseActivity) {
    /**
     * Inflated without a parent view, and only attached by setContentView in init.
     */
    private val binding =
        PromotionSweepstakesBottomSheetBinding.inflate(LayoutInflater.from(baseActivity))
    /**
     * Kept so that click handlers can still start dialogs and process deep links on the activity
     * after the sheet has been dismissed.
     */
    var baseActivity: BaseActivity = baseActivity
        private set

    init {
        setContentView(binding.root)
    }

    fun setSpec(spec: SweepstakesSplashSpec): SweepstakesBottomSheet {
        binding.title.text = spec.title
        binding.subtitle.text = spec.subtitle
        binding.rewardAmount.text = spec.prizeAmount
        binding.rewardType.text = spec.prizeType
        binding.promoText.text = spec.halfSplashDescription
        // Counts down to the expiry parsed as an ISO date, labelled with expiryText. The watcher
        // asks for a refresh every 500 ms, whatever time remains.
        binding.promoTimer.setup(
            DefaultTimerAdapter(context, DateUtil.parseIsoDate(spec.expiry), spec.expiryText, null, object : TimerWatcher {
                override fun getUpdatePeriod(timeParts: DateUtil.TimeParts): Long {
                    return 500L
                }
            })
        )
        val footerText = processText(spec)

        binding.footerText.text = footerText
        // A movement method is needed for the ClickableSpan in the footer to receive taps.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()

        binding.mainButton.text = spec.halfSplashButtonTitle
        binding.mainButton.setOnClickListener {
            // The sheet is dismissed before logging and before the full dialog, built from the
            // same spec, is started.
            dismiss()

            val bottomSheetCtaEvent = WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SWEEPSTAKES_HALF_SPLASH_LEARN_MORE
            bottomSheetCtaEvent.log()

            val dialog = SweepstakesSplashFragment.createDialog(spec)
            baseActivity.startDialog(dialog)
        }

        val event = WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SWEEPSTAKES_HALF_SPLASH
        event.log()
        return this
    }

    private fun processText(spec: SweepstakesSplashSpec): SpannableString {
        // Returns -1 when the rules phrase is absent. For example, footer "See Official Rules
        // here" with link text "Official Rules" gives start 4, so the span covers characters 4 up
        // to 18.
        val start: Int =
            spec.halfSplashFooterText.indexOf(spec.halfSplashOfficialRulesFooterDeeplinkText)
        val spannableString = SpannableString(spec.halfSplashFooterText)

        val rules = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClickRules(spec.halfSplashOfficialRulesFooterDeeplink)
            }

            // super is not called, so the link keeps the footer's own text colour and only gains
            // an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the phrase from
            // joining the link.
            spannableString.setSpan(
                rules, start,
                start + spec.halfSplashOfficialRulesFooterDeeplinkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Footer lacks the rules text, so show a separate rules link instead
            WishCrashLogger.logNonFatal(Exception("Sweepstakes Half Splash: Official Rules text missing"))
            // Besides logging a non-fatal error, this branch makes the optionalRules view visible
            // as the only way to reach the rules.
            setUpOptionalText(binding.optionalRules, spec.halfSplashOfficialRulesFooterDeeplink)
        }

        return spannableString
    }

    private fun setUpOptionalText(text: ThemedTextView, deeplink: String) {
        // The underline flag is ORed in so that the view's other paint flags are kept.
        text.paintFlags = text.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        text.setVisibility(View.VISIBLE)
        text.setOnClickListener {
            onClickRules(deeplink)
        }
    }

    /**
     * Shared by the in-footer span and the fallback text view, so both paths dismiss, log the same
     * click event and route the same deep link.
     */
    private fun onClickRules(s: String) {
        dismiss()

        val bottomSheetOfficialRulesEvent =
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SWEEPSTAKES_HALF_SPLASH_OFFICIAL_RULES
        bottomSheetOfficialRulesEvent.log()

        DeepLinkManager.processDeepLink(baseActivity, DeepLink(s))
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SweepstakesBottomSheet.create(activity). Callers still
         * need to call setSpec on the result.
         */
        @JvmStatic
        fun create(baseActivity: BaseActivity): SweepstakesBottomSheet {
            return SweepstakesBottomSheet(baseActivity = baseActivity)
        }

    }
}
