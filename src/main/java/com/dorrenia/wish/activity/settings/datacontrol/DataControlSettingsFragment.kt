package com.dorrenia.wish.activity.settings.datacontrol

import android.widget.ListView
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.api.model.DataControlSetting
import com.dorrenia.wish.api.model.DataControlSettingsSpec
import com.dorrenia.wish.extensions.setTextSpec
import com.facebook.FacebookSdk

class DataControlSettingsFragment : UiFragment<DataControlSettingsActivity>(), OnDataControlChangedListener {
    override fun getLayoutResourceId() = R.layout.data_control_settings_fragment

    override fun initialize() {
        withServiceFragment { activity: DataControlSettingsActivity, serviceFragment: DataControlSettingsServiceFragment ->
            serviceFragment.loadSpec(!FacebookSdk.getLimitEventAndDataUsage(activity))
        }
    }

    fun handleLoadingSuccess(spec: DataControlSettingsSpec) {
        DataControlSettingsManager.settings = spec.settings
        findViewById<ListView>(R.id.data_control_settings_fragment_list)?.adapter =
            DataControlSettingsAdapter(spec.settings, this)
        findViewById<TextView>(R.id.data_control_settings_fragment_disclaimer)?.setTextSpec(spec.disclaimerTextSpec)
    }

    fun handleLoadingFailure(errorMessage: String?) {
        withActivity { it.showErrorDialog(errorMessage) }
    }

    override fun onChanged(setting: DataControlSetting, enabled: Boolean) {
        withServiceFragment { _: DataControlSettingsActivity, serviceFragment: DataControlSettingsServiceFragment ->
            serviceFragment.updateOption(setting.id, enabled)
        }
    }

    override fun releaseImages() = Unit

    override fun restoreImages() = Unit
}
