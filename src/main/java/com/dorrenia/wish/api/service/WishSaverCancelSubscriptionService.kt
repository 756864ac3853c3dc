/*
 * Asks "wish-saver/update/cancel" to cancel a subscription and hands onSuccess the dialog type
 * parsed from the response data. Both lambdas are required and run inside postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.extensions.JsonParser

class WishSaverCancelSubscriptionService : SingleApiService() {
    fun requestService(
        subscriptionId: String,
        fromConfirmation: Boolean,
        reason: String?,
        onSuccess: (Int?) -> Unit,
        onFailure: (String?) -> Unit,
    ) {
        val serviceRequest =
            ApiRequest(
                "wish-saver/update/cancel",
            ).apply {
                addParameter("subscription_id", subscriptionId)
                addParameter("from_confirmation", fromConfirmation)
                // The reason key is sent only when a reason is given.
                reason?.let { addParameter("reason", it) }
            }

        startService(
            serviceRequest,
            object : ApiService.ApiCallback {
                override fun handleSuccess(response: ApiResponse) {
                    // Parsing happens before posting, so the runnable carries only the dialog
                    // type. That type is an Int? and may reach onSuccess as null.
                    val dialogResponse =
                        JsonParser.toWishSaverCancellationDialogResponse(response.data)
                    postRunnable { onSuccess.invoke(dialogResponse.dialogType) }
                }

                override fun handleFailure(
                    response: ApiResponse?,
                    error: String?,
                ) {
                    // The failure message comes from getUserFacingErrorMessage, which is given
                    // both the response and the raw error. It is built inside the runnable, when
                    // that runs.
                    postRunnable { onFailure.invoke(getUserFacingErrorMessage(response, error)) }
                }
            },
        )
    }
}
