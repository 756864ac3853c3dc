/*
 * Deletes a saved ACH payment method by its card id and returns any billing info the server sends
 * back. requestService posts card_id. On success the optional "billing_details" object becomes a
 * WishUserBillingInfo. On failure the message from getUserFacingErrorMessage is posted to the
 * optional failure callback.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.util.JsonUtil

class DeleteAchPaymentMethodService : SingleApiService() {
    /**
     * onSuccess takes a nullable value because a success response without billing details is still
     * reported as success.
     */
    fun interface SuccessCallback {
        fun onSuccess(userBillingInfo: WishUserBillingInfo?)
    }

    fun requestService(
        cardId: String,
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("card_id", cardId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // When JsonUtil.hasValue is false, null is passed on instead of calling
                // getJSONObject for a key that may not be usable.
                val userBillingInfo =
                    if (JsonUtil.hasValue(response.data, "billing_details"))
                        WishUserBillingInfo(
                            response.data.getJSONObject(
                                "billing_details"
                            )
                        )
                    else null
                // With a null success callback, the parsed info is discarded and nothing is
                // posted.
                successCallback?.let { callback ->
                    postRunnable {
                        callback.onSuccess(
                            userBillingInfo
                        )
                    }
                }
            }

            override fun handleFailure(
                response: ApiResponse?,
                errorMessage: String?,
            ) {
                // The response and the raw message both go to getUserFacingErrorMessage, and
                // nothing is posted when failureCallback is null.
                failureCallback?.let { callback -> postRunnable { callback.onFailure(getUserFacingErrorMessage(response, errorMessage)) } }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "billing/delete-payment-method"
    }
}
