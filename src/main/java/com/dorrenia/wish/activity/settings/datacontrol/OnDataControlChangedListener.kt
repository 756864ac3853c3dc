/*
 * Callback that DataControlSettingsAdapter uses to report a toggled setting and its new state.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.wish.api.model.DataControlSetting

interface OnDataControlChangedListener {
    fun onChanged(setting: DataControlSetting, enabled: Boolean)
}
