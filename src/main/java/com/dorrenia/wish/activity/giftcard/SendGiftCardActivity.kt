/*
 * Hosts the send-gift-card screen inside the drawer layout, pairing SendGiftCardFragment for
 * display with SendGiftCardServiceFragment for requests. The overrides supply the menu key, screen
 * session id, localized title and bottom navigation tab index. A back arrow is shown only when the
 * launching intent sets the ExtraShowActionBarBack flag.
 */
package com.dorrenia.wish.activity.giftcard

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId
import com.dorrenia.wish.application.WishApplication

class SendGiftCardActivity : DrawerActivity() {

    override fun getMenuKey(): String {
        return MenuFragment.MENU_KEY_SEND_GIFT_CARDS
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        // The base setup runs first, so the back-arrow mode set below takes precedence over
        // whatever mode it chose. A missing extra counts as false.
        super.initializeActionBarManager(actionBarManager)
        if (intent.getBooleanExtra("ExtraShowActionBarBack", false)) {
            actionBarManager.setHomeButtonMode(ActionBarManager.HomeButtonMode.BACK_ARROW)
        }
    }

    override fun createMainContentFragment(): UiFragment<*> {
        return SendGiftCardFragment()
    }

    override fun createServiceFragment(): ServiceFragment<*> {
        return SendGiftCardServiceFragment()
    }

    override fun screenSessionId(): ScreenSessionId {
        return ScreenSessionId.PURCHASE_GIFT_CARDS
    }

    override fun getActionBarTitle(): String {
        // The title is read through the application instance's resources rather than the
        // activity's.
        return WishApplication.getInstance().resources.getString(R.string.send_gift_cards)
    }

    override fun getBottomNavigationTabIndex(): Int {
        return 4
    }

    companion object
}
