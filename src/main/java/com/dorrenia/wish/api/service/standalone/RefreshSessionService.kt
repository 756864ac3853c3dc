/*
 * Asks the server to refresh the session at "refresh-session", sending the caller's text as the
 * "reason" parameter. Success carries no data, so onSuccess takes no arguments, and both outcomes
 * are delivered through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class RefreshSessionService : SingleApiService() {
    fun requestService(
            reason: String,
            successCallback: DefaultSuccessCallback,
            failureCallback: DefaultFailureCallback) {
        val apiRequest = ApiRequest("refresh-session")
        apiRequest.addParameter("reason", reason)
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable { successCallback.onSuccess() }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Unlike services that forward the raw errorMessage, this one passes it through
                // getUserFacingErrorMessage together with the response, which may be null.
                postRunnable { failureCallback.onFailure(
                        getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }

    companion object {
    }
}
