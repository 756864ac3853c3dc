/*
 * Asks commerce-subscription-cart/update to update the subscription cart and returns the reply as
 * SubscriptionBillingInfo. requestService passes the request and an ApiCallback to startService,
 * and each handler runs the caller's callback through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class UpdateSubscriptionCartService : SingleApiService() {
    fun requestService(
        onSuccess: (subscriptionBillingInfo: SubscriptionBillingInfo) -> Unit,
        onFailure: (errorMessage: String?) -> Unit
    ) {
        // No parameters are added, so the call takes nothing from the caller except its two
        // callbacks.
        val apiRequest = ApiRequest("commerce-subscription-cart/update")

        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // The whole response data is parsed rather than a nested object, and this happens
                // before posting.
                val subscriptionBillingInfo = JsonParser.toSubscriptionBillingInfo(response.data)
                postRunnable {
                    onSuccess(subscriptionBillingInfo)
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    onFailure(errorMessage)
                }
            }
        })
    }
}
