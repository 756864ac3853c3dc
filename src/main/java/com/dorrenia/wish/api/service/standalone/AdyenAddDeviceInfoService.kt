/*
 * Sends the device data gathered by the 3DS2 SDK to payment/adyen/add-device-info and routes the
 * reply by its action_needed field. For challenge_shopper, the reply is parsed and posted to
 * challengeCallback together with the Transaction and token the caller passed in. For
 * identify_shopper, a non-fatal error is logged and no callback is made. Any other value,
 * including an absent field, posts the transaction id to successCallback. Failures post the
 * message, a code and an error spec to failureCallback.
 */
package com.dorrenia.wish.api.service.standalone

import com.adyen.threeds2.Transaction
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class AdyenAddDeviceInfoService : SingleApiService() {
    fun requestService(
        transactionId: String,
        deviceInfo: String,
        sdkAppId: String,
        sdkTransactionId: String,
        sdkReferenceNumber: String,
        sdkEphemeralPublicKey: String,
        threeDSToken: String,
        threeDSTransaction: Transaction,
        successCallback: InitiateAdyenPaymentService.SuccessCallback,
        challengeCallback: InitiateAdyenPaymentService.ChallengeShopperSuccessCallback,
        failureCallback: InitiateAdyenPaymentService.FailureCallback
    ) {
        val request = ApiRequest("payment/adyen/add-device-info")
        request.addParameter("transaction_id", transactionId)
        request.addParameter("device_info", deviceInfo)
        request.addParameter("sdk_trans_id", sdkTransactionId)
        request.addParameter("sdk_app_id", sdkAppId)
        request.addParameter("sdk_refer_num", sdkReferenceNumber)
        request.addParameter("sdk_ephem_pub_key", sdkEphemeralPublicKey)
        request.addParameter("three_ds2_token", threeDSToken)
        startService(request, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // When the response is null there is no code to read, so -1 is reported.
                val errorCode = if (response != null) response.code else -1
                val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                postRunnable(object : Runnable {
                    override fun run() {
                        failureCallback.onFailure(errorMessage, errorCode, errorSpec)
                    }
                })                
            }

            override fun handleSuccess(response: ApiResponse) {
                // optString yields a value even when the key is absent, so a reply without
                // action_needed matches neither branch and falls through to the plain success path
                // below.
                val actionNeeded = response.data.optString("action_needed")
                    when (actionNeeded) {
                        "challenge_shopper" -> {
                            // threeDSTransaction is not sent in the request; it is only carried
                            // through, so challengeCallback receives the same Transaction object
                            // the caller supplied.
                            val challengeResponse = JsonParser.toAdyenChallengeShopperResponse(response.data)                            
                            postRunnable(object : Runnable {
                                override fun run() {
                                    challengeCallback.onSuccess(challengeResponse, threeDSTransaction, threeDSToken)
                                }
                            })
                            // This return keeps the default success post below from running as
                            // well, so only one callback fires for a challenge.
                            return
                        }
                        "identify_shopper" ->  {
                            val exception = Exception("not expected action_needed : identify_shopper needed after identification")
                            // In this branch neither successCallback, challengeCallback nor
                            // failureCallback is invoked; the caller gets no result.
                            WishCrashLogger.logNonFatal(exception)
                            return
                        }
                }
                postRunnable(object : Runnable {
                    override fun run() {
                        // The reply is read when the runnable runs, and the id falls back to the
                        // one sent. For example, a request with "abc" and a reply lacking
                        // transaction_id gives onSuccess("abc").
                        val transId = response.data.optString("transaction_id", transactionId)                        
                        successCallback.onSuccess(transId)                        
                    }
                })
            }
        })
    }
}
