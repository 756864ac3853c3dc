/*
 * Sends an option id and an enabled flag to settings/data-control/update and reports the outcome
 * to the caller. requestService hands the request and an ApiCallback to startService. Each handler
 * first prepares its value, then runs the caller's callback through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.DataControlSettingsSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class UpdateDataControlSettingsService : SingleApiService() {
    fun requestService(
        optionId: Int,
        isEnabled: Boolean,
        onSuccess: (spec: DataControlSettingsSpec) -> Unit,
        onFailure: (errorMessage: String?) -> Unit
    ) {
        val request = ApiRequest("settings/data-control/update").apply {
            addParameter("option_id", optionId)
            addParameter("is_enabled", isEnabled)
        }

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // Parsing happens before postRunnable, so onSuccess receives a ready
                // DataControlSettingsSpec built from the reply's spec object.
                val spec = JsonParser.toDataControlSettingsSpec(response.data.getJSONObject("spec"))
                postRunnable {
                    onSuccess(spec)
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The caller's message comes from getUserFacingErrorMessage, which also receives
                // the response, rather than from the raw errorMessage alone.
                val message = getUserFacingErrorMessage(response, errorMessage)
                postRunnable {
                    onFailure(message)
                }
            }
        })
    }
}
