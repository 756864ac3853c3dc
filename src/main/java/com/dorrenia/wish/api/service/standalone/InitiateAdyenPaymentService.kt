package com.dorrenia.wish.api.service.standalone

import com.adyen.threeds2.Transaction
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.AdyenChallengeShopperResponse
import com.dorrenia.wish.api.model.AdyenIdentifyShopperResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class InitiateAdyenPaymentService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(transactionId: String)
    }

    fun interface IdentifyShopperSuccessCallback {
        fun onSuccess(identifyShopperResponse: AdyenIdentifyShopperResponse)
    }

    fun interface ChallengeShopperSuccessCallback {
        fun onSuccess(challengeShopperResponse: AdyenChallengeShopperResponse,
                      transaction: Transaction, threeDSToken: String)
    }

    fun interface FailureCallback {
        fun onFailure(errorMessage: String?, errorCode: Int, errorSpec: CheckoutErrorSpec?)
    }

    fun requestService(
        currencyCode: String,
        checkoutOfferId: String?,
        cartType: Int,
        cartId: String?,
        successCallback: SuccessCallback,
        identifyShopperCallback: IdentifyShopperSuccessCallback,
        failureCallback: FailureCallback
    ) {
        val request = ApiRequest("payment/adyen/initiate")
        request.addParameter("currency", currencyCode)
        request.addParameter("checkout_offer_id", checkoutOfferId)
        request.addParameter("cart_type", cartType)
        request.addParameter("cart_id", cartId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                if (data.optString("action_needed") == "identify_shopper") {
                    val identifyShopperResponse = JsonParser.parse<AdyenIdentifyShopperResponse>(data)
                    postRunnable { identifyShopperCallback.onSuccess(identifyShopperResponse) }
                } else {
                    val transactionId = data.getString("transaction_id")
                    postRunnable { successCallback.onSuccess(transactionId) }
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                val errorSpec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)
                postRunnable { failureCallback.onFailure(errorMessage, response?.code ?: -1, errorSpec) }
            }
        })
    }
}
