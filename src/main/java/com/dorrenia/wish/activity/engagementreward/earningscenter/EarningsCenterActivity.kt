/*
 * Hosts an EarningsCenterFragment inside a DrawerActivity and hands it the source deep link read
 * from the launching intent. The remaining members fix the analytics page type, a gray background,
 * the referral program menu key, and turn the menu off.
 */
package com.dorrenia.wish.activity.engagementreward.earningscenter

import android.net.Uri
import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger

class EarningsCenterActivity : DrawerActivity() {
    private fun getSourceDeeplinkUri(): Uri? {
        // Returns null when the intent carries no such extra, and the fragment is created with
        // that null.
        return intent.getParcelableExtra("ExtraSourceDeeplinkUri")
    }

    override fun createMainContentFragment(): EarningsCenterFragment {
        return EarningsCenterFragment.newInstance(getSourceDeeplinkUri());
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType? {
        return GoogleAnalyticsLogger.PageViewType.EARNINGS_CENTER
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(this, R.color.gray6)
    }

    override fun getMenuKey(): String {
        return MenuFragment.MENU_KEY_REFERRAL_PROGRAM
    }

    fun usesCustomBackgroundColor(): Boolean {
        return true
    }

    override fun canHaveMenu(): Boolean {
        return false
    }
}
