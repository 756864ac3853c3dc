/*
 * Asks the backend to initiate Klarna pay-in-four by sending a request with no parameters through
 * the inherited startService, then parses the response data into a KlarnaPayInFourResponse.
 * Results reach the caller only through the optional callbacks, and each one is delivered through
 * postRunnable rather than called inline.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.KlarnaPayInFourResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetKlarnaPayInFourTokenService : SingleApiService() {
    interface SuccessCallback {
        fun onSuccess(payInFourResponse: KlarnaPayInFourResponse)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        // No parameters are added, so the endpoint path alone identifies the request.
        val apiRequest = ApiRequest("payment/klarna-pay-in-four/initiate")
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(
                response: ApiResponse?,
                message: String?
            ) {
                // A null callback means the caller ignores failures, and nothing is posted.
                if (failureCallback != null) {
                    postRunnable(Runnable { failureCallback.onFailure(message) })
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                val responseData = response.data
                val payInFourResponse: KlarnaPayInFourResponse =
                    JsonParser.toKlarnaPayInFourResponse(responseData)
                if (successCallback != null) {
                    postRunnable(Runnable { successCallback.onSuccess(payInFourResponse) })
                }
            }
        })
    }
}
