package com.dorrenia.wish.activity.engagementreward.earningscenter

import android.net.Uri
import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.analytics.AnalyticsLogger

class EarningsCenterActivity : DrawerActivity() {
    private fun getSourceDeeplinkUri(): Uri? {
        return intent.getParcelableExtra("ExtraSourceDeeplinkUri")
    }

    override fun createMainContentFragment(): EarningsCenterFragment? {
        return EarningsCenterFragment.newInstance(getSourceDeeplinkUri());
    }

    override fun getPageViewType(): AnalyticsLogger.PageType? {
        return AnalyticsLogger.PageType.EARNINGS_CENTER
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(this, R.color.gray6)
    }

    override fun getMenuKey(): String {
        return MenuFragment.MENU_KEY_REFERRAL_PROGRAM
    }

    override fun usesCustomBackgroundColor(): Boolean {
        return true
    }

    override fun canShowMenu(): Boolean {
        return false
    }
}
