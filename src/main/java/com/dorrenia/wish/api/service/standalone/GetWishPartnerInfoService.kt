package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetWishPartnerInfoService : SingleApiService() {

    fun interface SuccessCallback {
        fun onSuccess(info: WishPartnerInfoSpec)
    }

    fun requestService(
        forShare: Boolean,
        productId: String,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("partner/get-info")
        request.addParameter("for_share", forShare)
        request.addParameter("product_id", productId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val spec = JsonParser.toWishPartnerInfoSpec(response.data.getJSONObject("spec"))
                postRunnable { successCallback.onSuccess(spec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
