/*
 * Sends the wish saver choice for one cart item to cart/update-wish-saver: product, variation,
 * quantity, the selected flag and an optional delivery frequency. On success it builds a WishCart
 * from cart_info and pushes its total item count into StatusDataCenter. It then posts the cart to
 * the success callback if one was given. On failure it posts the raw response and message to the
 * failure callback if one was given. Either callback may be null, and a null callback simply skips
 * that post.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.datacenter.StatusDataCenter
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class CartUpdateWishSaverService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(cart: WishCart)
    }

    fun interface FailureCallback {
        fun onFailure(response: ApiResponse?, message: String?)
    }

    /**
     * Updates the wish saver state of a product in the cart.
     *
     * @param deliveryFrequency The delivery frequency value, sent only when not null
     * @param successCallback Callback for successful update
     * @param failureCallback Callback for failed update
     */
    fun requestService(
        productId: String,
        variationId: String,
        quantity: Int,
        deliveryFrequency: Int?,
        isSelected: Boolean,
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?
    ) {
        val request = ApiRequest("cart/update-wish-saver")
        request.addParameter("product_id", productId)
        request.addParameter("quantity", quantity)
        request.addParameter("variation_id", variationId)
        request.addParameter("is_selected", isSelected)
        // A null frequency leaves the parameter out of the request entirely instead of sending an
        // empty value.
        deliveryFrequency?.let { request.addParameter("delivery_frequency", it) }
        startService(request, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                if (failureCallback != null) {
                    postRunnable(object : Runnable {
                        override fun run() {
                            failureCallback.onFailure(response, errorMessage)
                        }
                    })
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                // getJSONObject throws when cart_info is missing or is not an object, so such a
                // reply updates no count and posts no cart.
                val cartInfoJson = response.data.getJSONObject("cart_info")
                val cart = WishCart(cartInfoJson)
                // The count update runs directly in handleSuccess before any posting, so it takes
                // effect even when successCallback is null.
                StatusDataCenter.getInstance().updateCartCount(cart.totalItemCount)
                if (successCallback != null) {
                    postRunnable(object : Runnable {
                        override fun run() {
                            successCallback.onSuccess(cart)
                        }
                    })
                }
            }
        })
    }
}
