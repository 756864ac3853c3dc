/*
 * Shows the subscription FAQ list as a full-screen page. Callers build the launching intent
 * through the companion, which logs a click event and stores the FAQ items as a parcelable list
 * extra. The activity supplies a SubscriptionFaqFragment as its main content, a
 * subscription-themed action bar titled with the FAQ string, and a white background. The fragment
 * reads the items back through faqItems.
 */
package com.dorrenia.wish.activity.subscription.faq

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.annotation.ColorInt

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.subscription.SubscriptionFaqItemSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger

class SubscriptionFaqActivity : FullScreenActivity() {
    companion object {
        private const val EX_FAQ_ITEMS = "ExtraFaqItems"

        /**
         * Logs the click event every time an intent is built, even if it is never started. The
         * list is copied into an ArrayList because putParcelableArrayListExtra only accepts that
         * type.
         */
        fun createIntent(context: Context, faqItems: List<SubscriptionFaqItemSpec>): Intent {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_FAQ.log()
            return Intent(context, SubscriptionFaqActivity::class.java).apply {
                putParcelableArrayListExtra(EX_FAQ_ITEMS, ArrayList(faqItems))
            }
        }
    }

    override fun createMainContentFragment(): SubscriptionFaqFragment {
        return SubscriptionFaqFragment()
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.frequently_asked_questions)
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        // The default setup runs first, so the subscription theme set next replaces any theme it
        // applied.
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.Subscription())
    }

    @ColorInt
    override fun getBackgroundColor(): Int {
        return Color.WHITE
    }

    /**
     * Re-reads the intent on every access instead of caching. It yields null when there is no
     * intent or the extra is missing.
     */
    val faqItems: List<SubscriptionFaqItemSpec>?
        get() = intent?.getParcelableArrayListExtra(EX_FAQ_ITEMS)
}
