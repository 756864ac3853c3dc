/*
 * A top-level brands screen that hosts AuthorizedBrandsFeedFragment. Its action bar uses the
 * branded theme, a back arrow, a localized brands title and no menu.
 */
package com.dorrenia.wish.activity.feed.newbranded

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId

class AuthorizedBrandsFeedActivity : DrawerActivity() {
    override fun createMainContentFragment(): UiFragment<*> {
        return AuthorizedBrandsFeedFragment()
    }

    override fun screenSessionId(): ScreenSessionId {
        return ScreenSessionId.AUTHORIZED_BRANDS
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        // The base setup runs first, so the branded theme and back-arrow mode set afterward take
        // effect over it.
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.createBranded())
        actionBarManager.setHomeButtonMode(ActionBarManager.HomeButtonMode.BACK_ARROW)
    }

    override fun getActionBarTitle(): String? {
        return getString(R.string.brands)
    }

    override fun canHaveMenu(): Boolean {
        return false
    }
}
