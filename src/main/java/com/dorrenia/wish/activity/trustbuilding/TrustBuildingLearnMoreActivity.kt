/*
 * Hosts TrustBuildingLearnMoreFragment as its content inside a drawer activity, with the menu
 * turned off.
 */
package com.dorrenia.wish.activity.trustbuilding

import com.dorrenia.wish.activity.DrawerActivity

class TrustBuildingLearnMoreActivity : DrawerActivity() {
    override fun createMainContentFragment(): TrustBuildingLearnMoreFragment = TrustBuildingLearnMoreFragment()

    override fun canHaveMenu(): Boolean = false
}
