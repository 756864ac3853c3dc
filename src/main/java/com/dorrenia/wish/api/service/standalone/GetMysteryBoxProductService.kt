package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetMysteryBoxProductService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(product: WishProduct)
    }

    fun requestService(
        productId: String,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) {
        val request = ApiRequest("mystery-box/get-product")
        request.addParameter("product_id", productId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val product = WishProduct(response.data.getJSONObject("product"))
                postRunnable { successCallback.onSuccess(product) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback?.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
