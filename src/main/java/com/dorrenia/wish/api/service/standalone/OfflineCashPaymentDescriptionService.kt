/*
 * Fetches the description text for offline cash payment at the cart and returns it as a string
 * with bolded substrings. The request has no parameters. The reply's description_bold object is
 * parsed by JsonParser and delivered through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.SubstringsBoldedString
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class OfflineCashPaymentDescriptionService : SingleApiService() {
    fun requestService(
        successCallback: ApiService.DefaultDataSuccessCallback<SubstringsBoldedString>,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) {
        startService(ApiRequest("cart/get-offline-cash-payment-description"), object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val responseData = response.data
                val offlineCashPaymentDescription =
                    JsonParser.toSubstringsBoldedString(responseData.getJSONObject("description_bold"))
                postRunnable { successCallback.onSuccess(offlineCashPaymentDescription) }
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
                // The failure callback is optional, so when it is null the error is dropped.
                // Unlike the video-ad service, this passes the raw message without
                // getUserFacingErrorMessage.
                postRunnable { failureCallback?.onFailure(responseMsg) }
            }
        })
    }
}
