/*
 * Sends a new identity number to identity-number/update and reports only pass or fail. Both
 * results go through postRunnable. On failure the caller receives just the error message, and
 * success carries nothing from the response.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class ChangeIdNumberService : SingleApiService() {
    fun requestService(
        idNumber: String, 
        successCallback: ApiService.DefaultSuccessCallback, 
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("identity-number/update")
        request.addParameter("identity_number", idNumber)
        startService(request, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable(object : Runnable {
                    override fun run() {
                        // The response and its code are dropped here; only errorMessage, which may
                        // be null, reaches the caller.
                        failureCallback.onFailure(errorMessage)
                    }
                })
            }

            override fun handleSuccess(response: ApiResponse) {
                postRunnable(object : Runnable {
                    override fun run() {
                        // The success reply is not read at all; onSuccess takes no arguments.
                        successCallback.onSuccess()
                    }
                })
            }
        })
    }
}
