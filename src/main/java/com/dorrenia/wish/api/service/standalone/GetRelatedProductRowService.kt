package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.ProductDetailsRelatedRowSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetRelatedProductRowService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(spec: ProductDetailsRelatedRowSpec)
    }

    fun requestService(productId: String, kind: String, offset: Int, count: Int, successCallback: SuccessCallback) {
        val request = ApiRequest("product/get-related-row")
        request.addParameter("cid", productId)
        request.addParameter("kind", kind)
        request.addParameter("offset", offset)
        request.addParameter("count", count)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val spec = ProductDetailsRelatedRowSpec(response.data)
                if (spec.products.isNotEmpty()) {
                    postRunnable { successCallback.onSuccess(spec) }
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
            }
        })
    }

    companion object {
        const val KIND_EXPRESS = "express"
        const val KIND_PRODUCT_BOOST = "product_boost"
    }
}
