/*
 * Completes a Venmo purchase by posting the cart type and currency, plus whichever of checkout
 * offer id, device data and cart id are non-null, then reports the returned transaction id. On
 * failure it builds a CheckoutErrorSpec and sets revokeToken when the response code equals
 * TOKEN_DECLINED_ERROR_CODE. When revokeToken is set it also logs an analytics event, and it then
 * hands everything to the FailureCallback. Both callbacks are optional and, when present, run
 * through postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse

/**
 * Complete a Venmo purchase session
 */
class CompleteVenmoPaymentService : SingleApiService() {
    interface FailureCallback {
        /**
         * errorCode is the response code, or -1 when no response was received.
         */
        fun onFailure(message: String?, revokeToken: Boolean, errorSpec: CheckoutErrorSpec?, errorCode: Int)
    }

    interface SuccessCallback {
        fun onSuccess(transactionId: String)
    }

    fun requestService(
        deviceData: String?,
        currency: String,
        checkoutOfferId: String?,
        cartType: Int,
        cartId: String?,
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("cart_type", cartType)
        // Null optional values are left out of the request entirely rather than sent as empty
        // parameters.
        if (null != checkoutOfferId) {
            request.addParameter("checkout_offer_id", checkoutOfferId)
        }
        if (null != deviceData) {
            request.addParameter("device_data", deviceData)
        }
        request.addParameter("currency", currency)
        if (cartId != null) {
            request.addParameter("cart_id", cartId)
        }
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // The id is read before the callback is queued, so onSuccess gets a plain string.
                val transactionId = response.data.getString("transaction_id")
                successCallback?.run { postRunnable { onSuccess(transactionId) } }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // When no failure callback is given, nothing below runs, including the analytics
                // logging.
                failureCallback?.let { failureCallback ->
                    val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                    // Example: a response with code 27 gives revokeToken true, while a null
                    // response or any other code gives false.
                    val revokeToken = response != null && response.code == TOKEN_DECLINED_ERROR_CODE
                    val errorCode = if (response != null) response.code else -1

                    if (revokeToken) {
                        // track the type of error we throw on the front-end
                        val payload: MutableMap<String, String?> = HashMap()
                        // Inside this branch response is non-null, because revokeToken requires
                        // it, so error_code holds the code as text.
                        payload["error_code"] = if (response != null) response.code.toString() else null
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FUTURE_VENMO_ERROR_REVOKE_TOKEN_REAUTH.log(payload)
                    }
                    postRunnable {
                        failureCallback.onFailure(errorMessage, revokeToken, errorSpec, errorCode)
                    }
                }
            }

            // Returns null, so this call has no identifier.
            override fun getCallIdentifier(): String? {
                return null
            }
        })
    }

    /**
     * Response code compared against in handleFailure to decide revokeToken and whether the reauth
     * event is logged.
     */
    private val TOKEN_DECLINED_ERROR_CODE = 27

    companion object {
        private const val ENDPOINT = "payment/venmo/braintree/complete"
    }
}
