package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetMerchantRatingsService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(data: GetRatingsServiceResponseModel)
    }

    fun requestService(
        merchantId: String?,
        offset: Int,
        limit: Int,
        category: String?,
        ratingValue: Int,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback,
    ) {
        val request = ApiRequest("ratings/get-merchant-ratings")
        request.addParameter("merchant_id", merchantId)
        request.addParameter("start", offset)
        request.addParameter("count", limit)
        request.addParameter("category", category)
        request.addParameter("rating_value", ratingValue)
        startService(request, GetProductRatingsService.ratingsCallback(this, successCallback::onSuccess, failureCallback))
    }
}
