/*
 * Hosts the session-time logger screen in a full-screen activity, supplying its fragment and a
 * fixed action-bar title.
 */
package com.dorrenia.wish.activity.developer

import com.dorrenia.wish.activity.FullScreenActivity

class DeveloperSettingsSessionTimeActivity : FullScreenActivity() {
    override fun createMainContentFragment(): DeveloperSettingsSessionTimeFragment {
        return DeveloperSettingsSessionTimeFragment()
    }

    override fun getActionBarTitle(): String {
        return "Session Time Logger"
    }
}
