/*
 * Sends the name of a guider the user has seen to the user/register-guider endpoint and passes the
 * outcome to optional callbacks, each one dispatched through postRunnable rather than called from
 * the ApiCallback directly.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UserSeenGuiderService : SingleApiService() {
    fun requestService(
        seenGuiderName: String,
        successCallback: ApiService.DefaultSuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val request = ApiRequest("user/register-guider")
        request.addParameter("guider_name", seenGuiderName)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable(Runnable {
                    // The response body is not read, so success only signals completion; a null
                    // callback means that outcome is dropped.
                    successCallback?.onSuccess()
                })
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable(Runnable {
                    failureCallback?.onFailure(errorMessage)
                })
            }
        })
    }
}
