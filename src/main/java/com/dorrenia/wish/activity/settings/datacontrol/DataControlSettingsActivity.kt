package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity

class DataControlSettingsActivity : DrawerActivity() {
    override fun createMainContentFragment() = DataControlSettingsFragment()

    override fun createServiceFragment() = DataControlSettingsServiceFragment()

    override fun getActionBarTitle(): String = getString(R.string.data_control)
}
