/*
 * Wires the change-ID-number screen into the drawer activity shell. It supplies
 * ChangeIdNumberServiceFragment for background calls, ChangeIdNumberFragment as the visible form,
 * and CHANGE_ID_NUMBER as the analytics page-view type.
 */
package com.dorrenia.wish.activity.settings.changeidnumber

import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger

class ChangeIdNumberActivity : DrawerActivity() {
    override fun createServiceFragment(): ServiceFragment<*> {
        return ChangeIdNumberServiceFragment()
    }

    override fun createMainContentFragment(): UiFragment<*> {
        return ChangeIdNumberFragment()
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType {
        return GoogleAnalyticsLogger.PageViewType.CHANGE_ID_NUMBER
    }
}
