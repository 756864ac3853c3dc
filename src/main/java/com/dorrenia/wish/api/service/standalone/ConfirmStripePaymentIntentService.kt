/*
 * Confirms a Stripe payment intent for a transaction on the server and reports back the
 * transaction id the server returns. requestService sends both ids. The callback then posts either
 * the confirmed id or the raw error message to the given lambdas through postRunnable, and both
 * lambdas are marked @UiThread.
 */
package com.dorrenia.wish.api.service.standalone

import androidx.annotation.UiThread
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class ConfirmStripePaymentIntentService : SingleApiService() {
    fun requestService(
        transactionId: String?,
        paymentIntentId: String?,
        @UiThread onSuccess: (String) -> Unit,
        @UiThread onFailure: (String?) -> Unit,
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("transaction_id", transactionId)
        request.addParameter("payment_intent_id", paymentIntentId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // The id comes from the response rather than echoing the transactionId argument.
                // getString throws when the key is missing, and it does so before anything is
                // posted.
                val confirmedTransactionId = response.data.getString("transaction_id")
                postRunnable {
                    onSuccess(confirmedTransactionId)
                }
            }

            override fun handleFailure(
                response: ApiResponse?,
                errorMessage: String?,
            ) {
                postRunnable {
                    // The raw errorMessage is passed on as is and may be null. The response itself
                    // does not reach onFailure.
                    onFailure(errorMessage)
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "payment/stripe/confirm-payment-intent"
    }
}
