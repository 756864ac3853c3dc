package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishBottomSheetSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class WishBottomSheetService : SingleApiService() {
    fun requestService(
        type: String,
        productId: String?,
        successCallback: ApiService.DefaultDataSuccessCallback<WishBottomSheetSpec>,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("bottom-sheet/get")
        request.addParameter("type", type)
        productId?.let { request.addParameter("product_id", it) }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val spec = JsonParser.toWishBottomSheetSpec(response.data.getJSONObject("spec"))
                postRunnable { successCallback.onSuccess(spec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
