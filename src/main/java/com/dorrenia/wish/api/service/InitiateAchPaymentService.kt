/*
 * Builds a request to "payment/ach/braintree/initiate" from checkout details, starts it, and
 * reports the outcome through two optional callback interfaces. On success it reads
 * "transaction_id" from the response data and hands it on. On failure it passes the error text,
 * the response code and an error spec derived from the response. Each callback call is wrapped in
 * postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse

class InitiateAchPaymentService : SingleApiService() {

    interface SuccessCallback {
        fun onSuccess(transactionId: String)
    }

    interface FailureCallback {
        fun onFailure(
            error: String?,
            errorCode: Int,
            errorSpec: CheckoutErrorSpec?,
        )
    }

    fun requestService(
        deviceData: String?,
        currency: String,
        offerId: String?,
        cartType: Int,
        cartId: String?,
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?,
    ) {
        val serviceRequest = ApiRequest("payment/ach/braintree/initiate")
        serviceRequest.addParameter("client", "androidapp")
        serviceRequest.addParameter("currency", currency)
        serviceRequest.addParameter("cart_type", cartType)

        // Optional parameters are added only when non-null, so a null offer id, device data or
        // cart id leaves that key out of the request.
        offerId?.let {
            serviceRequest.addParameter("checkout_offer_id", it)
        }

        deviceData?.let {
            serviceRequest.addParameter("device_data", it)
        }

        cartId?.let {
            serviceRequest.addParameter("cart_id", it)
        }

        startService(
            serviceRequest,
            object : ApiService.ApiCallback {
                override fun handleFailure(
                    response: ApiResponse?,
                    error: String?,
                ) {
                    failureCallback?.let {
                        // With no response at all, the error code falls back to -1.
                        val errorCode = response?.code ?: -1
                        val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                        // The code and spec are computed only when a failure callback exists, then
                        // posted together in one runnable.
                        postRunnable { it.onFailure(error, errorCode, errorSpec) }
                    }
                }

                override fun handleSuccess(response: ApiResponse) {
                    // The transaction id is read before successCallback is checked, so it is read
                    // even when no listener is set.
                    val transactionId = response.data.getString("transaction_id")
                    successCallback?.let {
                        postRunnable { it.onSuccess(transactionId) }
                    }
                }
            },
        )
    }
}
