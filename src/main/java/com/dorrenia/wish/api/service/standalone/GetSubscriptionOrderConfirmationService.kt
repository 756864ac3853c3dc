/*
 * Fetches the subscription purchase-success spec from the server and hands it to the caller
 * through one of two lambdas. requestService builds a request with no parameters and startService
 * runs it. The anonymous ApiCallback then either parses the response or turns the failure into a
 * message, and passes each result through postRunnable rather than calling the lambda directly.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.subscription.SubscriptionPurchaseSuccessSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetSubscriptionOrderConfirmationService : SingleApiService() {

    fun requestService(
            onSuccess: (SubscriptionPurchaseSuccessSpec) -> Unit,
            onFailure: (String) -> Unit
    ) {
        val request = ApiRequest("subscription/order-confirmation/get")

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.getData()
                // Only the nested "purchase_success_spec" object is parsed; the rest of the
                // response data is ignored.
                val spec = JsonParser.toSubscriptionPurchaseSuccessSpec(data.getJSONObject("purchase_success_spec"))

                postRunnable { onSuccess(spec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The lambda gets what getUserFacingErrorMessage derives from the response and raw
                // message, not the raw message itself.
                postRunnable { onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
