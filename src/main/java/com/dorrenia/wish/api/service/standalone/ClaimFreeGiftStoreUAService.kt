/*
 * Asks the server to claim a free gift for one product variation and returns the resulting cart.
 * requestService sends both ids through startService. The anonymous callback turns the response
 * into either a WishCart or a user-facing failure message, and passes the result on through
 * postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class ClaimFreeGiftStoreUAService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(cart: WishCart)
    }

    fun requestService(
        productId: String,
        variationId: String,
        successCallback: SuccessCallback,
        callback: ApiService.DefaultFailureCallback?,
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("product_id", productId)
        request.addParameter("variation_id", variationId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // The cart is built from the "cart_info" object before anything is posted, so a
                // response without that object fails here and onSuccess is never called.
                val cart = WishCart(response.data.getJSONObject("cart_info"))
                postRunnable { successCallback.onSuccess(cart) }
            }

            override fun handleFailure(
                response: ApiResponse?,
                errorMessage: String?,
            ) {
                // The failure callback is nullable, and with null the failure is not delivered
                // anywhere.
                postRunnable { callback?.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "claim-free-gifts-store-ua"
    }
}
