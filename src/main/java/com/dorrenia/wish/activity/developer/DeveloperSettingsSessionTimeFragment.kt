/*
 * Shows the session-time adapter in an expandable list and rebuilds its snapshot on every onStart,
 * so returning to the screen shows records logged in the meantime.
 */
package com.dorrenia.wish.activity.developer

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.databinding.DeveloperSettingsSessionTimeFragmentBinding

class DeveloperSettingsSessionTimeFragment :
    BindingUiFragment<DeveloperSettingsSessionTimeActivity, DeveloperSettingsSessionTimeFragmentBinding>() {

    override fun initialize(binding: DeveloperSettingsSessionTimeFragmentBinding) = with(binding) {
        sessionsListview.setAdapter(DeveloperSettingsSessionTimeAdapter(baseActivity))
    }

    override fun onStart() {
        super.onStart()
        // The safe cast turns this into a no-op if some other adapter is attached.
        binding.sessionsListview.getExpandableListAdapter().let { (it as? DeveloperSettingsSessionTimeAdapter)?.refreshData() }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.developer_settings_session_time_fragment
    }

    override fun restoreImages() {}

    override fun releaseImages() {}
}
