/*
 * Shows subscription details inside the drawer shell, with a content fragment, a service fragment,
 * a fixed title and the Details action bar theme, no menu, and an impression event. The
 * subscription id arrives as an intent extra written by createIntent and is read lazily on first
 * access.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.content.Context
import android.content.Intent

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme.WishSaver.Details
import com.dorrenia.wish.analytics.WishAnalyticsLogger

class WishSaverSubscriptionDetailsActivity : DrawerActivity() {
    /**
     * Null when the activity was started without this extra; the key string must match the one
     * written in createIntent.
     */
    val subscriptionId: String? by lazy {
        intent.getStringExtra("ExtraWishSaverSubscriptionId")
    }

    override fun createMainContentFragment(): WishSaverSubscriptionDetailsFragment {
        return WishSaverSubscriptionDetailsFragment()
    }

    override fun createServiceFragment(): WishSaverSubscriptionDetailsServiceFragment {
        return WishSaverSubscriptionDetailsServiceFragment()
    }

    override fun canHaveMenu(): Boolean {
        return false
    }

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.subscription_details)
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        // Base setup runs first, so the Details theme is applied after it.
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(Details())
    }

    override fun getWishAnalyticsPageViewType(): WishAnalyticsLogger.WishAnalyticsEvent? {
        return WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_WISH_SAVER_SUBSCRIPTION_DETAILS
    }

    companion object {
        fun createIntent(context: Context, subscriptionId: String): Intent {
            val intent = Intent(context, WishSaverSubscriptionDetailsActivity::class.java)
            // The id is stored under the key that subscriptionId reads.
            intent.putExtra("ExtraWishSaverSubscriptionId", subscriptionId)
            return intent
        }
    }
}
