package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishSignupFreeGiftCart
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class ClaimMysteryBoxService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(cart: WishSignupFreeGiftCart)
    }

    fun requestService(
        isReturningUser: Boolean,
        productId: String,
        variationId: String,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) {
        val request = ApiRequest("mystery-box/claim")
        request.addParameter("is_returning_user", isReturningUser)
        request.addParameter("product_id", productId)
        request.addParameter("variation_id", variationId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val cart = JsonParser.toModel(response.data, WishSignupFreeGiftCart::class.java)
                postRunnable { successCallback.onSuccess(cart) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback?.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
