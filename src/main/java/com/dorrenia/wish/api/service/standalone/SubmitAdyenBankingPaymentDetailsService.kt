/*
 * Submits Adyen payment details for a bank payment and sorts the server's answer into success,
 * cancel or failure. The request carries the fixed client "androidapp", the optional payment data
 * and details, and the required payment method. A server failure with code 21 becomes a cancel,
 * and any other failure goes to the failure callback. On success, the resultCode in the nested
 * "result" object picks the callback, and the merchant reference is passed on as the transaction
 * id. All three callbacks are required, and each is reached through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.cute.R
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.application.WishApplication

import org.json.JSONException
import org.json.JSONObject

class SubmitAdyenBankingPaymentDetailsService : SingleApiService() {
    fun requestService(paymentData: String?,
                       details: JSONObject?,
                       paymentMethod: JSONObject,
                       successCallback: SuccessCallback,
                       failureCallback: DefaultFailureCallback,
                       cancelCallback: CancelCallback) {
        val request = ApiRequest("payment/adyen/submit-payment-details")
        request.addParameter("client", "androidapp")
        // paymentData and details may be null and are passed to addParameter as they are.
        request.addParameter("payment_data", paymentData)
        request.addParameter("details", details)
        request.addParameter("payment_method", paymentMethod)
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Response code 21 means the payment was cancelled
                if (response != null && response.code == 21) {
                    postRunnable(Runnable { cancelCallback.onCancel() })
                } else {
                    postRunnable(Runnable { failureCallback.onFailure(errorMessage) })
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                try {
                    // A missing key or a wrong type throws JSONException, which the catch below
                    // turns into the generic bank-payment error.
                    val result = response.data.getJSONObject("result")
                    val resultCode = result.getString("resultCode")
                    val transactionId = result.getString("merchantReference")
                    postRunnable(Runnable {
                        // Matching is case-insensitive: "Authorised" becomes "authorised" and
                        // succeeds, while any code not listed falls through to the error string.
                        when (resultCode.lowercase()) {
                            "authorised", "received", "pending" -> successCallback.onSuccess(transactionId)
                            "cancelled" -> cancelCallback.onCancel()
                            else -> {
                                failureCallback.onFailure(WishApplication.getInstance().getString(R.string.bank_payment_error))
                            }
                        }
                    })
                } catch (e: JSONException) {
                    postRunnable(Runnable { failureCallback.onFailure(WishApplication.getInstance().getString(R.string.bank_payment_error)) })
                }
            }
        })
    }

    fun interface SuccessCallback {
        fun onSuccess(transactionId: String)
    }

    fun interface CancelCallback {
        fun onCancel()
    }

    companion object
}
