/*
 * Drawer screen that hosts the wish saver dashboard fragment and gives the base activity its menu
 * key, title, analytics page types and themed action bar. It also reads from its launch intent
 * which dashboard tab to open first, through landingTabType.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import androidx.core.content.res.ResourcesCompat

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.actionbar.ActionBarItem
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.util.EnumUtil

class WishSaverActivity : DrawerActivity() {
    override fun createMainContentFragment(): WishSaverDashboardFragment {
        return WishSaverDashboardFragment()
    }

    override fun getMenuKey(): String = MenuFragment.MENU_KEY_WISH_SAVER

    override fun getActionBarTitle(): String {
        return getString(R.string.wish_saver_stylized)
    }

    override fun getWishAnalyticsPageViewType(): WishAnalyticsLogger.WishAnalyticsEvent {
        return WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_WISH_SAVER_DASHBOARD
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType {
        return GoogleAnalyticsLogger.PageViewType.WISH_SAVER
    }

    override fun canHaveMenu(): Boolean {
        return true
    }

    /**
     * Calls super first, so the base setup runs before the wish saver theme and title styling
     * change it.
     */
    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.WishSaver.Dashboard())
        val icon = ResourcesCompat.getDrawable(resources, R.drawable.wish_saver_icon, null)
        // When the icon drawable can't be loaded, the letter spacing and the learn-more item are
        // skipped as well, not just the icon.
        if (icon != null) {
            val iconSize =
                resources.getDimensionPixelSize(R.dimen.wish_saver_subscription_dashboard_title_icon_size)
            // A drawable has no size until its bounds are set; this makes it a square with sides
            // of iconSize pixels.
            icon.setBounds(0, 0, iconSize, iconSize)
            actionBarManager.setTitleDrawableStart(
                icon,
                resources.getDimensionPixelOffset(R.dimen.six_padding)
            )
            actionBarManager.setTitleLetterSpacing(0.05f)
            actionBarManager.addActionBarItem(
                ActionBarItem.createLearnMoreBarItem(actionBarManager, true, false)
            )
        }
    }

    /**
     * Reads the int extra, using -1 when the intent doesn't have it, and maps it to a tab; the
     * result is nullable, so callers must handle having no landing tab.
     */
    fun landingTabType(): WishSaverDashboardSpec.Tab? {
        return EnumUtil.getEnumFromValue(
            WishSaverDashboardSpec.Tab::class.java,
            intent.getIntExtra(EXTRA_LANDING_TAB_TYPE, -1)
        )
    }

    companion object {
        private const val EXTRA_LANDING_TAB_TYPE = "ExtraLandingTabType"
    }
}
