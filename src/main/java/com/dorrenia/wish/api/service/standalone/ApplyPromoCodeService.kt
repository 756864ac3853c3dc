package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.cart.CheckoutErrorSpecHelper
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class ApplyPromoCodeService : SingleApiService() {
    enum class ApplyPromoCodeSource(val value: Int) {
        CART(1),
        STANDALONE_APPLY_CODE(2)
    }

    fun interface SuccessCallback {
        fun onSuccess(cart: WishCart?)
    }

    fun interface FailureCallback {
        fun onFailure(errorMessage: String?, subscriptionDialogSpec: SubscriptionActionLockDialogSpec?)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?,
        promoCode: String,
        source: ApplyPromoCodeSource,
    ) {
        val request = ApiRequest("cart/apply-promo-code")
        request.addParameter("promo_code", promoCode)
        request.addParameter("source", source.value)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val cartInfo = response.data.optJSONObject("cart_info")
                val cart = cartInfo?.let { WishCart(it) }
                postRunnable { successCallback?.onSuccess(cart) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                val spec = CheckoutErrorSpecHelper.toCheckoutErrorSpecSafe(response)?.subscriptionDialogSpec
                postRunnable { failureCallback?.onFailure(errorMessage, spec) }
            }
        })
    }
}
