/*
 * Sends the subscription id to "wish-saver/update/resubscribe" and reports the outcome through two
 * required lambdas, each run inside postRunnable. Success ignores the response body. Failure turns
 * the response and error into a message through getUserFacingErrorMessage.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse

class WishSaverResubscribeService : SingleApiService() {
    fun requestService(
        subscriptionId: String,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit,
    ) {
        val serviceRequest =
            ApiRequest("wish-saver/update/resubscribe").apply {
                addParameter("subscription_id", subscriptionId)
            }

        startService(
            serviceRequest,
            object : ApiService.ApiCallback {
                override fun handleFailure(
                    response: ApiResponse?,
                    error: String?,
                ) {
                    // The message is built inside the posted runnable, so the conversion happens
                    // when the runnable runs, not when the failure arrives.
                    postRunnable { onFailure(getUserFacingErrorMessage(response, error)) }
                }

                override fun handleSuccess(response: ApiResponse) {
                    postRunnable { onSuccess() }
                }
            },
        )
    }
}
