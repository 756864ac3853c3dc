/*
 * Loads the data control settings spec from "settings/data-control/get", sending whether Facebook
 * is enabled as a request flag. On success it parses the "spec" object with JsonParser and posts
 * the result to onSuccess. On failure it first passes the response and raw message through
 * getUserFacingErrorMessage, then posts that text to onFailure.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.DataControlSettingsSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetDataControlSettingsService : SingleApiService() {
    fun requestService(
        isFacebookEnabled: Boolean,
        onSuccess: (DataControlSettingsSpec) -> Unit,
        onFailure: (String?) -> Unit,
    ) {
        val request = ApiRequest("settings/data-control/get")
        request.addParameter("is_facebook_enabled", isFacebookEnabled)
        startService(
            request,
            object : ApiService.ApiCallback {
                override fun handleSuccess(response: ApiResponse) {
                    // getJSONObject requires "spec" to be present as an object. Because parsing
                    // finishes before anything is posted, onSuccess only ever receives a fully
                    // parsed spec.
                    val dataJson = response.data.getJSONObject("spec")
                    val spec = JsonParser.toDataControlSettingsSpec(dataJson)
                    postRunnable { onSuccess(spec) }
                }

                override fun handleFailure(
                    response: ApiResponse?,
                    errorMessage: String?,
                ) {
                    val userFacingErrorMessage = getUserFacingErrorMessage(response, errorMessage)
                    postRunnable { onFailure(userFacingErrorMessage) }
                }
            },
        )
    }
}
