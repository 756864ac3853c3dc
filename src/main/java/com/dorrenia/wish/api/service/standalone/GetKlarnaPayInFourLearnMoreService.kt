/*
 * Fetches the Klarna pay-in-four learn more content and converts the whole response data object
 * into a KlarnaPayInFourLearnMoreInfo. The result or the error message is passed on through
 * postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.toKlarnaPayInFourLearnMoreInfo

class GetKlarnaPayInFourLearnMoreService : SingleApiService() {
    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        startService(ApiRequest("cart/get-klarna-pay-in-four-learn-more"), object : ApiService.ApiCallback {
            // Supplies no call identifier for this request.
            override fun getCallIdentifier(): String? {
                return null
            }

            override fun handleSuccess(response: ApiResponse) {
                val data = response.data

                // Conversion runs even when successCallback is null, unlike the identity spec
                // service, so every successful response is parsed.
                val info = data.toKlarnaPayInFourLearnMoreInfo()

                if (successCallback != null) {
                    postRunnable(object : Runnable {
                        override fun run() {
                            successCallback.onSuccess(info)
                        }
                    })
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // With a null failure callback nothing is posted and the error message is dropped.
                if (failureCallback != null) {
                    postRunnable(object : Runnable {
                        override fun run() {
                            failureCallback.onFailure(errorMessage)
                        }
                    })
                }
            }
        })
    }

    /**
     * Unlike the shared data callback, this interface takes the parsed info as its only argument,
     * and that argument is non-null.
     */
    interface SuccessCallback {
        fun onSuccess(info: KlarnaPayInFourLearnMoreInfo)
    }
}
