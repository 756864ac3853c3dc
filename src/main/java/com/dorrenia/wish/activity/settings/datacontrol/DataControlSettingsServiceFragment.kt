/*
 * Sends the get and update data-control settings requests for DataControlSettingsActivity and
 * shows a spinner while each one runs. Both requests use the same callbacks. These hide the
 * spinner and pass the resulting spec, or the error message, to the UI fragment as a
 * DispatchSuccessTask or DispatchFailureTask.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.model.DataControlSettingsSpec
import com.dorrenia.wish.api.service.standalone.GetDataControlSettingsService
import com.dorrenia.wish.api.service.standalone.UpdateDataControlSettingsService

class DataControlSettingsServiceFragment : ServiceFragment<DataControlSettingsActivity>() {

    /**
     * cache is passed straight to the service, which decides whether a cached spec may answer the
     * request.
     */
    fun loadSpec(cache: Boolean) {
        showLoadingSpinner()
        serviceProvider.get(GetDataControlSettingsService::class.java)
            .requestService(cache, ::dispatchSuccess, ::dispatchFailure)
    }

    fun updateOption(id: Int, enabled: Boolean) {
        showLoadingSpinner()
        // A successful update returns a whole spec, like a load, so the UI is redrawn from the
        // server's response.
        serviceProvider.get(UpdateDataControlSettingsService::class.java)
            .requestService(id, enabled, ::dispatchSuccess, ::dispatchFailure)
    }

    private fun dispatchSuccess(spec: DataControlSettingsSpec) {
        hideLoadingSpinner()
        withUiFragment(DispatchSuccessTask(spec))
    }

    private fun dispatchFailure(message: String?) {
        hideLoadingSpinner()
        withUiFragment(DispatchFailureTask(message))
    }
}
