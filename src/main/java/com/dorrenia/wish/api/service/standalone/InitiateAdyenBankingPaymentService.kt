package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import org.json.JSONObject

class InitiateAdyenBankingPaymentService : SingleApiService() {
    fun requestService(
        issuer: JSONObject,
        onSuccess: (paymentMethod: JSONObject, result: JSONObject) -> Unit,
        onFailure: (String?, Int, CheckoutErrorSpec?) -> Unit
    ) {
        val request = ApiRequest("payment/adyen/initiate-banking-payment")
        request.addParameter("client", "androidapp")
        request.addParameter("payment_method", issuer)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val paymentMethod = response.data.getJSONObject("payment_method")
                val result = response.data.getJSONObject("result")
                postRunnable { onSuccess(paymentMethod, result) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                postRunnable { onFailure(errorMessage, response?.code ?: -1, errorSpec) }
            }
        })
    }
}
