package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class InitiateStripePaymentService : SingleApiService() {
    fun requestService(
        token: String?,
        currencyCode: String,
        checkoutOfferId: String?,
        cartType: Int,
        cartId: String?,
        cvvToken: String?,
        onSuccess: (InitiateStripePaymentServiceResponse) -> Unit,
        onFailure: (String?, Int, CheckoutErrorSpec?) -> Unit,
        numInstallments: Int = 1,
        extraParameters: Map<String, String> = emptyMap(),
    ) {
        val request = ApiRequest("payment/stripe/initiate")
        request.addParameter("token", token)
        request.addParameter("currency", currencyCode)
        request.addParameter("checkout_offer_id", checkoutOfferId)
        request.addParameter("cart_type", cartType)
        request.addParameter("cart_id", cartId)
        request.addParameter("cvv_token", cvvToken)
        request.addParameter("installments", numInstallments)
        extraParameters.forEach { (key, value) -> request.addParameter(key, value) }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val result = InitiateStripePaymentServiceResponse(
                    data.getString("transaction_id"),
                    data.optBoolean("requires_action"),
                    data.optString("payment_intent_client_secret").ifEmpty { null },
                    data.optString("payment_method_id").ifEmpty { null },
                    data.optString("stripe_account").ifEmpty { null },
                )
                postRunnable { onSuccess(result) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                postRunnable { onFailure(errorMessage, response?.code ?: -1, errorSpec) }
            }
        })
    }
}
