/*
 * The drawer screen for the subscription dashboard, filling the base activity's hooks. It supplies
 * the dashboard content and service fragments, the subscription menu key and page-view type, and a
 * gray background, and it asks for a support action bar.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger

class SubscriptionDashboardActivity : DrawerActivity() {
    override fun createMainContentFragment(): SubscriptionDashboardFragment =
        SubscriptionDashboardFragment()

    override fun createServiceFragment(): SubscriptionDashboardServiceFragment =
        SubscriptionDashboardServiceFragment()

    override fun getMenuKey(): String =
        MenuFragment.MENU_KEY_SUBSCRIPTION

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType =
        GoogleAnalyticsLogger.PageViewType.SUBSCRIPTION

    override fun getBackgroundColor(): Int =
        ContextCompat.getColor(this, R.color.gray6)

    override fun willSetSupportActionBar(): Boolean = true
}
