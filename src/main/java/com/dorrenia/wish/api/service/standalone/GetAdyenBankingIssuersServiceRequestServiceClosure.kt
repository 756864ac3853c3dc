/*
 * Callback for the Adyen banking-issuers request that turns a successful response into a
 * PaymentMethod and an AdyenEnvironment for GetAdyenBankingIssuersService's success callback. Both
 * outcomes are delivered through the owning service's postRunnable. Every failure path passes a
 * non-null message, falling back to the bank_payment_error string.
 */
package com.dorrenia.wish.api.service.standalone

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.dorrenia.cute.R
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.application.WishApplication
import org.json.JSONException

class GetAdyenBankingIssuersServiceRequestServiceClosure(
    private val service: GetAdyenBankingIssuersService,
    private val failureCallback: ApiService.DefaultFailureCallback,
    private val successCallback: GetAdyenBankingIssuersService.SuccessCallback
) : ApiService.ApiCallback {
    override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
        service.postRunnable {
            // A null server message is replaced with the generic bank payment error text.
            failureCallback.onFailure(errorMessage ?: WishApplication.getInstance()
                    .getString(R.string.bank_payment_error))
        }
    }

    override fun handleSuccess(response: ApiResponse) {
        try {
            val paymentMethod = PaymentMethod.SERIALIZER.deserialize(response.data.getJSONObject("payment_method")) as PaymentMethod
            val environment = GetAdyenBankingIssuersService.AdyenEnvironment.environmentFromValue(response.data.getInt("environment"))

            service.postRunnable {
                    successCallback.onSuccess(paymentMethod, environment)
            }
        } catch (e: JSONException) {
            service.postRunnable {
                failureCallback.onFailure(WishApplication.getInstance().getString(R.string.bank_payment_error))
            }
        }
    }
}
