/*
 * Starts an offline cash payment for a cart type at a chosen store and returns the created
 * transaction id. requestService sends cart_type and store_id. The callback parses the id on
 * success, or gathers the error message, code and checkout error spec on failure. It then posts
 * the result to whichever optional lambda was given.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class CreateOfflineCashPaymentService : SingleApiService() {
    fun requestService(
        cartType: Int,
        storeId: String,
        successCallback: ((String) -> Unit)?,
        failureCallback: ((String?, Int, CheckoutErrorSpec?) -> Unit)?,
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("cart_type", cartType)
        request.addParameter("store_id", storeId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // The id is parsed before the null check on successCallback. A response lacking
                // "transaction_id" therefore throws even when no success lambda was passed.
                val transactionId = response.data.getString("transaction_id")
                successCallback?.let { callback ->
                    postRunnable {
                        callback.invoke(transactionId)
                    }
                }
            }

            override fun handleFailure(
                response: ApiResponse?,
                errorMessage: String?,
            ) {
                failureCallback?.let { callback ->
                    val errorCode = response?.code ?: -1
                    // The spec is only computed when a failure lambda exists.
                    val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                    postRunnable {
                        callback.invoke(
                            errorMessage,
                            errorCode,
                            errorSpec,
                        )
                    }
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "payment/offline-cash/initiate-payment"
    }
}
