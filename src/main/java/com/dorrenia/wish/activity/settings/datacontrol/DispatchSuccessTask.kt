/*
 * Passes the spec from a successful load or update to the UI fragment's handleLoadingSuccess,
 * which redraws the settings list from it.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.api.model.DataControlSettingsSpec

internal class DispatchSuccessTask(
    private val spec: DataControlSettingsSpec
) : BaseFragment.UiTask<BaseActivity, DataControlSettingsFragment> {

    override fun performTask(activity: BaseActivity, uiFragment: DataControlSettingsFragment) {
        uiFragment.handleLoadingSuccess(spec)
    }
}
