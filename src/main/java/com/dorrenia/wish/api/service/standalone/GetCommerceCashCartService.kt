package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetCommerceCashCartService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(cart: WishCart, billingInfo: WishUserBillingInfo?)
    }

    fun requestService(
        amount: Double,
        productCode: String?,
        type: Int,
        recipient: Int,
        message: String?,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("commerce-cash/get-cart")
        request.addParameter("amount", amount)
        request.addParameter("product_code", productCode)
        request.addParameter("type", type)
        request.addParameter("recipient", recipient)
        request.addParameter("message", message)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val cart = WishCart(response.data.getJSONObject("cart_info"))
                val billingInfo = response.data.optJSONObject("user_billing_info")?.let { WishUserBillingInfo(it) }
                postRunnable { successCallback.onSuccess(cart, billingInfo) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
