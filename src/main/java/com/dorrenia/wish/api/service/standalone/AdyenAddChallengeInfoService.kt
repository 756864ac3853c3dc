/*
 * Sends a 3DS2 challenge result (transaction id, status and token) to
 * payment/adyen/add-challenge-info. It reports the outcome through the callback types declared in
 * InitiateAdyenPaymentService. startService delivers the result to handleFailure or handleSuccess.
 * Each of these hands the caller's callback to postRunnable instead of calling it directly.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class AdyenAddChallengeInfoService : SingleApiService() {
    fun requestService(
        transactionId: String,
        transactionStatus: String,
        threeDS2Token: String,
        successCallback: InitiateAdyenPaymentService.SuccessCallback,
        failureCallback: InitiateAdyenPaymentService.FailureCallback
    ) {
        val request = ApiRequest("payment/adyen/add-challenge-info")
        request.addParameter("transaction_id", transactionId)
        request.addParameter("three_ds2_token", threeDS2Token)
        request.addParameter("three_ds_trans_status", transactionStatus)
        startService(request, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // With no response there is no code to read, so a failure without a reply reaches
                // the caller as onFailure(errorMessage, -1, errorSpec).
                val errorCode = if (response != null) response.code else -1
                val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                postRunnable(object : Runnable {
                    override fun run() {
                        failureCallback.onFailure(errorMessage, errorCode, errorSpec)
                    }
                })                
            }

            override fun handleSuccess(response: ApiResponse) {
                // optString does not throw when transaction_id is missing, so a reply without it
                // still reaches onSuccess.
                val transId = response.data.optString("transaction_id")
                postRunnable(object : Runnable {
                    override fun run() {
                        successCallback.onSuccess(transId)                        
                    }
                })
            }
        })
    }
}
