/*
 * Shows a feed banner that counts down to a sweepstakes expiry and stays hidden until that
 * countdown first ticks. setup resets the banner, wires the click that opens the splash dialog,
 * colours the description white and parses the expiry. It then passes both to the countdown view
 * through a timer adapter whose watcher shows the banner on a tick and hides it on completion. The
 * target date and the showSweepstakes flag are shared between setup, the watcher and the image
 * methods. releaseImages and restoreImages act only once a target date has been stored.
 */
package com.dorrenia.wish.activity.feed.sweepstake

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.SweepstakesFeedSpec
import com.dorrenia.wish.databinding.SweepstakeFeedBannerViewBinding
import com.dorrenia.wish.dialog.promotion.SweepstakesSplashFragment
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.timer.adapter.DefaultTimerAdapter
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil
import java.text.ParseException
import java.util.Date

class SweepstakesFeedBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SweepstakeFeedBannerViewBinding
    /**
     * Makes the first onCount tick the only one that calls show; setup puts it back to false so a
     * new spec shows again on its own first tick.
     */
    private var showSweepstakes = false

    /**
     * Stays null until setSweepstakesCountdown runs; while null the image methods do nothing and
     * hasSweepstakesCountdownTimer returns false.
     */
    private var sweepstakeCountdownTargetDate: Date? = null

    init {
        binding = SweepstakeFeedBannerViewBinding.inflate(ViewUtils.inflater(this), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The countdown starts paused and the banner hidden; a later setup or restoreImages starts
        // it, and only a watcher tick shows it.
        binding.sweepstakeCountdownView.pause()
        ViewUtils.hide(this)
    }

    /**
     * Pauses the countdown and frees the image, but only after setup got far enough to store a
     * target date.
     */
    fun releaseImages() {
        binding.sweepstakeCountdownView?.let {
            if (sweepstakeCountdownTargetDate != null) {
                it.pause()
                binding.sweepstakeCountdownViewImage.releaseImages()
            }
        }
    }

    /**
     * Mirrors releaseImages: restarts the countdown and restores the image only when a target date
     * exists.
     */
    fun restoreImages() {
        binding.sweepstakeCountdownView?.let {
            if (sweepstakeCountdownTargetDate != null) {
                it.start()
                binding.sweepstakeCountdownViewImage.restoreImages()
            }
        }
    }

    fun setup(sweepstakesFeedSpec: SweepstakesFeedSpec) {
        try {
            // Hides and resets before reconfiguring, so a banner from an earlier spec is not left
            // visible while the new one waits for its first tick.
            showSweepstakes = false
            ViewUtils.hide(this)

            binding.sweepstakeCountdownView.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_SWEEPSTAKES_FEED_BANNER.log()
                (context as? BaseActivity)?.startDialog(SweepstakesSplashFragment.createDialog(sweepstakesFeedSpec.splashSpec))
            }

            // The span covers the whole description, so a description of length 12 is coloured
            // over 0 to 12.
            val sweepstakesText = SpannableString(sweepstakesFeedSpec.description).apply {
                setSpan(ForegroundColorSpan(Color.WHITE), 0, sweepstakesFeedSpec.description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // A ParseException here skips the countdown setup below, leaving the banner hidden
            // with only the click listener changed.
            val sweepstakesExpiry = DateUtil.parseIsoDate(sweepstakesFeedSpec.expiry)

            setSweepstakesCountdown(sweepstakesExpiry, sweepstakesText)
            binding.sweepstakeCountdownView.isSingleLine = false
        } catch (e: ParseException) {
            // An unparsable expiry leaves the banner hidden
        }
    }

    private fun setSweepstakesCountdown(countDownTargetDate: Date, text: CharSequence) {
        // Stored before the timer is set up so the image methods and hasSweepstakesCountdownTimer
        // see the new date.
        sweepstakeCountdownTargetDate = countDownTargetDate
        binding.sweepstakeCountdownView?.setup(
            DefaultTimerAdapter(
                context, countDownTargetDate, text, DateUtil.TimeUnit.HOUR,
                object : TimerWatcher {
                    override fun onCountdownComplete() {
                        ViewUtils.hide(this@SweepstakesFeedBannerView)
                    }

                    override fun onCount(diff: Long) {
                        if (!showSweepstakes) {
                            showSweepstakes = true
                            ViewUtils.show(this@SweepstakesFeedBannerView)
                        }
                    }
                }
            )
        )
        binding.sweepstakeCountdownView.start()
        // Hides the banner at once when DateUtil reports the target date as already expired.
        updateSweepstakesCountdownTimer()
    }

    private fun updateSweepstakesCountdownTimer() {
        if (!hasSweepstakesCountdownTimer()) {
            ViewUtils.hide(this)
        }
    }

    /**
     * True only when a target date is set and its difference from now is not expired.
     */
    private fun hasSweepstakesCountdownTimer(): Boolean {
        return sweepstakeCountdownTargetDate?.let {
            val offerExpirationDifference = DateUtil.getTimeDifferenceFromNow(it)
            !offerExpirationDifference.isExpired
        } ?: false
    }
}
