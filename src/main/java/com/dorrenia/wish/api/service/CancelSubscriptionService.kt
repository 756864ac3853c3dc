/*
 * Sends a subscription-cancel request with an optional reason and parses the "cancel_success_spec"
 * object of a successful response into a SubscriptionCancelSuccessSpec. The parsed spec goes to
 * onSuccess through postRunnable, and a failure reaches onFailure as the message built by
 * getUserFacingErrorMessage.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.extensions.JsonParser

class CancelSubscriptionService : SingleApiService() {

    fun requestService(
        reason: String?,
        onSuccess: (SubscriptionCancelSuccessSpec) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("reason", reason)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val cancelSuccessSpecJson = response.data.getJSONObject("cancel_success_spec")
                // Parsing happens here, before postRunnable, so onSuccess receives an object that
                // is already built.
                val successSpec: SubscriptionCancelSuccessSpec = JsonParser.toSubscriptionCancelSuccessSpec(cancelSuccessSpecJson)
                postRunnable {
                    onSuccess(successSpec)
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    // The response is passed along with errorMessage, so the text shown to the
                    // user can be derived from either one.
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "subscription/cancel"
    }
}
