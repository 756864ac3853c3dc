/*
 * Passes an error message from a load or update, which may be null, to the UI fragment's
 * handleLoadingFailure.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment

internal class DispatchFailureTask(
    private val errorMessage: String?
) : BaseFragment.UiTask<BaseActivity, DataControlSettingsFragment> {

    override fun performTask(activity: BaseActivity, uiFragment: DataControlSettingsFragment) {
        uiFragment.handleLoadingFailure(errorMessage)
    }
}
