/*
 * Sets one feed setting, identified by an integer type, to a boolean value through the
 * "feed-settings/set" endpoint. Unlike the nullable callbacks in the neighbouring services, both
 * callbacks here are non-null lambdas, so every success or failure is posted through postRunnable.
 * The response body is never read.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class FeedSettingsService : SingleApiService() {
    fun requestService(
        settingType: Int,
        value: Boolean,
        successCallback: () -> Unit,
        failureCallback: (errorMessage: String?) -> Unit,
    ) {
        val request = ApiRequest("feed-settings/set")
        // The type is sent as a plain Int parameter, and nothing here restricts its range.
        request.addParameter("feed_setting_type", settingType)
        request.addParameter("value", value)
        startService(
            request,
            object : ApiService.ApiCallback {
                override fun handleSuccess(response: ApiResponse) {
                    postRunnable { successCallback.invoke() }
                }

                override fun handleFailure(
                    response: ApiResponse?,
                    errorMessage: String?,
                ) {
                    postRunnable { failureCallback.invoke(errorMessage) }
                }
            },
        )
    }
}
