/*
 * Loads a rewarded ad each time show is called and shows it once the load succeeds, provided the
 * activity is still at least STARTED. The caller hears back through a single callback that takes a
 * Result. Load and show failures are logged as non-fatal exceptions carrying the error code and as
 * analytics events, then reported as ERROR. The earned flag in the show callback keeps a closed ad
 * from also reporting CANCELLED after a reward.
 */
package com.dorrenia.wish.activity.ads

import androidx.lifecycle.Lifecycle
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_CLOSED
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_EARNED
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_LOAD_FAIL
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_LOAD_SUCCESS
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_OPENED
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REWARDED_AD_OPEN_FAIL
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.http.ServerConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdProvider(
        private val activity: BaseActivity,
) {
    /**
     * The unit id is resolved once, when the provider is built, so a later change to the test-host
     * setting doesn't affect this instance.
     */
    private val ad = RewardedAd(activity, getUnitId())

    /**
     * A loaded ad is never kept for later: every call starts a fresh load and then shows the ad
     * from its load callback.
     */
    fun show(onComplete: (result: Result) -> Unit) {
        loadThenShow(onComplete)
    }

    private fun loadThenShow(onComplete: (result: Result) -> Unit) {
        ad.loadAd(
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    // The crash log gets the detailed error code, while analytics only records
                    // that a failure happened.
                    override fun onRewardedAdFailedToLoad(errorCode: Int) {
                        super.onRewardedAdFailedToLoad(errorCode)
                        logLoadError(errorCode)
                        CLICK_REWARDED_AD_LOAD_FAIL.log()
                        onComplete(Result.ERROR)
                    }

                    override fun onRewardedAdLoaded() {
                        super.onRewardedAdLoaded()
                        // The show starts before the load-success event is logged, so the opened
                        // event can't come earlier than the load event is logged only if showing
                        // is asynchronous.
                        onLoaded(onComplete)
                        CLICK_REWARDED_AD_LOAD_SUCCESS.log()
                    }
                },
        )
    }

    private fun onLoaded(
            onComplete: (result: Result) -> Unit
    ) {
        // Loading is asynchronous, and the user may have left the screen meanwhile. Below STARTED
        // the ad isn't shown and the caller gets CANCELLED instead.
        if (!isActive()) {
            onComplete(Result.CANCELLED);
            return
        }
        ad.show(
                activity,
                object : RewardedAdCallback() {
                    // Each show gets its own callback object, so this flag starts false for every
                    // ad and never carries over from an earlier one.
                    private var earned = false

                    override fun onRewardedAdOpened() {
                        super.onRewardedAdOpened()
                        CLICK_REWARDED_AD_OPENED.log()
                    }

                    override fun onRewardedAdClosed() {
                        super.onRewardedAdClosed()
                        CLICK_REWARDED_AD_CLOSED.log()
                        // If the user watches to the reward, onUserEarnedReward reports EARNED and
                        // the later close reports nothing. If the user closes early, the flag is
                        // still false and the caller gets CANCELLED.
                        if (!earned) {
                            onComplete(Result.CANCELLED)
                        }
                    }

                    override fun onUserEarnedReward(reward: RewardItem) {
                        CLICK_REWARDED_AD_EARNED.log()
                        earned = true
                        onComplete(Result.EARNED)
                    }

                    override fun onRewardedAdFailedToShow(errorCode: Int) {
                        super.onRewardedAdFailedToShow(errorCode)
                        logShowError(errorCode)
                        CLICK_REWARDED_AD_OPEN_FAIL.log()
                        onComplete(Result.ERROR)
                    }
                })
    }

    /**
     * Codes 0 to 3 each get their own message and any other code falls to the unknown branch. The
     * code is also kept in the text so reports can be grouped by it.
     */
    private fun logLoadError(errorCode: Int) {
        when (errorCode) {
            0 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to load ad due to internal error ($errorCode)")
                )
            }
            1 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to load ad due to invalid request ($errorCode)")
                )
            }
            2 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to load ad due to network error ($errorCode)")
                )
            }
            3 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to load ad due to no fill ($errorCode)")
                )
            }
            else -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to load ad due to unknown error ($errorCode)")
                )
            }
        }
    }

    /**
     * Works the same way as logLoadError, but with messages for failures to show rather than
     * failures to load.
     */
    private fun logShowError(errorCode: Int) {
        when (errorCode) {
            0 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to show ad due to internal error ($errorCode)")
                )
            }
            1 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to show ad due to ad reused ($errorCode)")
                )
            }
            2 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to show ad due to ad not ready ($errorCode)")
                )
            }
            3 -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to show ad due to app not foreground ($errorCode)")
                )
            }
            else -> {
                WishCrashLogger.logNonFatal(
                        Exception("Failed to show ad due to unknown error ($errorCode)")
                )
            }
        }
    }

    /**
     * True for STARTED and RESUMED, which means the activity is at least visible.
     */
    private fun isActive() = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * When ServerConfig reports a test host the test unit id is used, otherwise the production
     * rewarded unit id.
     */
    private fun getUnitId(): String =
            activity.getString(
                    if (isTestBuild()) {
                        R.string.admob_test_a2c_offer_ad_unit_id
                    } else {
                        R.string.admob_rewarded_a2c_offer_ad_unit_id
                    }
            )

    private fun isTestBuild(): Boolean {
        return ServerConfig.getInstance().isTestHost
    }

    /**
     * The one outcome passed to the show callback.
     */
    enum class Result {
        ERROR,
        CANCELLED,
        EARNED;
    }
}
