/*
 * Sets which shipping info a subscription uses by sending both ids to wish-saver/update/shipping.
 * The response body is never read: on success or failure, the handler just runs the caller's
 * callback through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UpdateSubscriptionShippingInfoService : SingleApiService() {
    fun requestService(
        subscriptionId: String,
        shippingInfoId: String,
        successCallback: (() -> Unit)?,
        failureCallback: ((failureMessage: String?) -> Unit)?
    ) {
        val apiRequest = ApiRequest("wish-saver/update/shipping").apply {
            addParameter("subscription_id", subscriptionId)
            addParameter("shipping_info_id", shippingInfoId)
        }

        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // A runnable is posted even when the callback is null, because the null check only
                // happens when it runs, through the safe-call invoke.
                postRunnable {
                    failureCallback?.invoke(errorMessage)
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                postRunnable {
                    successCallback?.invoke()
                }
            }
        })
    }
}
