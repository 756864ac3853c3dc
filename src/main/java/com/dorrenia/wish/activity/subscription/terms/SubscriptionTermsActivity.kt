/*
 * Opens a full-screen, white-backed screen with the terms-and-conditions title and the
 * Subscription action bar theme, and shows SubscriptionTermsFragment as its content. Callers build
 * the launch Intent through createIntent, which packs the term items as a parcelable list extra,
 * and the fragment later reads them back through termsItems.
 */
package com.dorrenia.wish.activity.subscription.terms

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.subscription.SubscriptionTermItemSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent

import java.util.ArrayList

class SubscriptionTermsActivity : FullScreenActivity() {
    override fun createMainContentFragment() = SubscriptionTermsFragment()

    override fun getBackgroundColor(): Int = Color.WHITE

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.Subscription())
    }

    override fun getActionBarTitle(): String = getString(R.string.terms_and_conditions)

    /**
     * Null when the activity has no intent or the extra is absent, and the fragment treats that as
     * an empty list.
     */
    val termsItems: List<SubscriptionTermItemSpec>?
        get() = intent?.getParcelableArrayListExtra(ExtraTermsItems)

    companion object {
        private const val ExtraTermsItems = "ExtraTermsItems"

        fun createIntent(
            context: Context,
            termItems: List<SubscriptionTermItemSpec>,
        ): Intent {
            // Logged when the Intent is built, not when the screen actually opens.
            WishAnalyticsEvent.CLICK_SUBSCRIPTION_TERMS.log()
            val intent = Intent(context, SubscriptionTermsActivity::class.java)
            intent.putParcelableArrayListExtra(ExtraTermsItems, ArrayList(termItems))
            return intent
        }
    }
}
