/*
 * Shows a full-screen sweepstakes promotion dialog whose content comes from a
 * SweepstakesSplashSpec, and passes the user's taps on to a callback. createDialog builds the
 * fragment and hands both the spec and a callback to setup, which only stores them. getContentView
 * later reads those fields to fill the layout, start a countdown and wire the buttons. processText
 * turns the footer into tappable links, or falls back to separate underlined views when a link
 * phrase is missing. Because the spec lives only in a field, setup must run before the view is
 * built; otherwise only the close button and the impression log are active.
 */
package com.dorrenia.wish.dialog.promotion

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.browse.BrowseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.SweepstakesSplashSpec
import com.dorrenia.wish.databinding.PromotionSweepstakesViewBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.ui.text.ThemedTextView
import com.dorrenia.wish.ui.timer.adapter.DefaultTimerAdapter
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil

class SweepstakesSplashFragment<A : BaseActivity?> : BaseDialogFragment<A?>() {
    /**
     * Stays null until setup runs; while it is null, getContentView leaves every content view
     * unfilled.
     */
    private var spec: SweepstakesSplashSpec? = null
    private var callback: SweepstakesSplashFragmentCallback? = null
    /**
     * Being private, this is reached only from inside the class, and the shown code calls it only
     * from createDialog.
     */
    private fun setup(
        spec: SweepstakesSplashSpec,
        callback: SweepstakesSplashFragmentCallback
    ) {
        this.spec = spec
        this.callback = callback
    }

    override fun getContentView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            PromotionSweepstakesViewBinding.inflate(inflater, group, true)
        val rootView: View = binding.root
        // The close event is logged before dismissing, so it is recorded even though the dialog
        // goes away.
        binding.xButton.setOnClickListener {
            WishAnalyticsEvent.CLICK_SWEEPSTAKES_FULL_SPLASH_CLOSE.log()
            dismiss()
        }
        spec?.let { spec ->
            with(binding) {
                title.text = spec.title
                subtitle.text = spec.subtitle
                rewardAmount.text = spec.prizeAmount
                rewardType.text = spec.prizeType
                promoText.text = spec.detailsSplashDescription
                // The timer counts down to the ISO expiry date with expiryText as its label; the
                // watcher asks for an update every 500 ms whatever time remains.
                promoTimer.setup(
                    DefaultTimerAdapter(
                        promoTimer.context,
                        DateUtil.parseIsoDate(spec.expiry),
                        spec.expiryText,
                        null,
                        object : TimerWatcher {
                            override fun getUpdatePeriod(currentTimeParts: DateUtil.TimeParts): Long {
                                return 500L
                            }
                        })
                )
                mainButton.text = spec.detailsSplashButtonTitle
                // The dialog is dismissed before the host is checked. Under BrowseActivity nothing
                // more happens; any other host gets an empty Intent, which the callback from
                // createDialog points at BrowseActivity.
                mainButton.setOnClickListener {
                    dismiss()
                    // If the browse activity is running underneath, dismissing the dialog is enough.
                    WishAnalyticsEvent.CLICK_SWEEPSTAKES_FULL_SPLASH_SHOP_NOW.log()
                    if (baseActivity is BrowseActivity) {
                        return@setOnClickListener
                    } else {
                        callback?.onButtonClick(Intent())
                    }
                }
                footerText.text = processText(spec, binding)
                // Without LinkMovementMethod the ClickableSpans set by processText would draw but
                // never receive taps.
                footerText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Logged on every view creation, even when spec is null and the dialog is blank.
        WishAnalyticsEvent.IMPRESSION_SWEEPSTAKES_FULL_SPLASH.log()
        return rootView
    }

    /**
     * Finds each link phrase with indexOf, which matches only the first occurrence, and spans it.
     * For footer "Enter via form. See Official Rules.", the phrase "form" spans 10 to 14 and
     * "Official Rules" spans 20 to 34.
     */
    private fun processText(
        spec: SweepstakesSplashSpec,
        binding: PromotionSweepstakesViewBinding
    ): SpannableString {
        val text = spec.detailsSplashFooterText
        val underlinedTextForm = spec.detailsSplashFormFooterDeeplinkText
        val underlinedTextRules = spec.detailsSplashOfficialRulesFooterDeeplinkText
        val startIndexFormText = text.indexOf(underlinedTextForm)
        val startIndexRulesText = text.indexOf(underlinedTextRules)
        val spanText = SpannableString(text)
        val footerFormClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                dismiss()
                WishAnalyticsEvent.CLICK_SWEEPSTAKES_FULL_SPLASH_FORM.log()
                callback?.onDeeplinkClick(spec.detailsSplashFormFooterDeeplink)
            }

            // Overriding without calling super keeps the surrounding text colour and adds only an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        val footerRulesClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                dismiss()
                WishAnalyticsEvent.CLICK_SWEEPSTAKES_FULL_SPLASH_OFFICIAL_RULES.log()
                callback?.onDeeplinkClick(spec.detailsSplashOfficialRulesFooterDeeplink)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        // indexOf returns -1 when the phrase is absent; the link then moves to its own view
        // instead of the footer.
        if (startIndexFormText >= 0) {
            spanText.setSpan(
                footerFormClickableSpan,
                startIndexFormText,
                startIndexFormText + underlinedTextForm.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            WishCrashLogger.logNonFatal(Exception("Sweepstakes Detail Splash: Form text missing"))
            setUpOptionalText(binding.optionalForm, spec.detailsSplashFormFooterDeeplink)
        }
        if (startIndexRulesText >= 0) {
            spanText.setSpan(
                footerRulesClickableSpan,
                startIndexRulesText,
                startIndexRulesText + underlinedTextRules.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            WishCrashLogger.logNonFatal(Exception("Sweepstakes Detail Splash: Official Rules text missing"))
            setUpOptionalText(binding.optionalRules, spec.detailsSplashOfficialRulesFooterDeeplink)
        }
        return spanText
    }

    /**
     * The OR keeps the view's existing paint flags. Unlike the footer spans, a tap here dismisses
     * and forwards the link without logging an analytics event.
     */
    private fun setUpOptionalText(view: ThemedTextView, deepLink: String) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.visibility = View.VISIBLE
        view.setOnClickListener {
            dismiss()
            callback?.onDeeplinkClick(deepLink)
        }
    }

    /**
     * Together with getDialogHeight this makes the dialog fill the screen.
     */
    override fun getDialogWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * createDialog supplies the only implementation shown; getContentView and the footer links
     * call it after dismissing.
     */
    interface SweepstakesSplashFragmentCallback {
        fun onDeeplinkClick(deepLink: String)
        fun onButtonClick(buttonIntent: Intent)
    }

    companion object {
        @JvmStatic
        fun createDialog(spec: SweepstakesSplashSpec): SweepstakesSplashFragment<BaseActivity> {
            val sweepstakesSplashFragment: SweepstakesSplashFragment<BaseActivity> = SweepstakesSplashFragment<BaseActivity>()
            sweepstakesSplashFragment.setup(
                spec,
                object : SweepstakesSplashFragmentCallback {
                    override fun onDeeplinkClick(deepLink: String) {
                        // baseActivity is read at tap time, so a tap made after the fragment has
                        // lost its activity does nothing.
                        sweepstakesSplashFragment.baseActivity?.let {
                            DeepLinkManager.processDeepLink(it, DeepLink(deepLink))
                        }
                    }

                    override fun onButtonClick(buttonIntent: Intent) {
                        sweepstakesSplashFragment.baseActivity?.let {
                            // If there is no activity, no class is set, and the safe call below
                            // also skips startActivity.
                            buttonIntent.setClass(it.baseContext, BrowseActivity::class.java)
                        }
                        // This extra is added to every Intent this callback starts.
                        buttonIntent.putExtra("ExtraNoAnimationIntent", true)
                        sweepstakesSplashFragment.baseActivity?.startActivity(buttonIntent)
                    }
                })
            return sweepstakesSplashFragment
        }
    }
}
