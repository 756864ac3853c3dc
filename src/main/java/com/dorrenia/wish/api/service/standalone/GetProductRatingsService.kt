package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import org.json.JSONObject

class GetProductRatingsService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(response: GetRatingsServiceResponseModel)
    }

    fun requestService(
        productId: String?,
        offset: Int,
        limit: Int,
        commentlessState: Int,
        category: String?,
        ratingValue: Int,
        productRatingId: String?,
        requestPrimaryRatings: Boolean,
        filterByLocale: Boolean,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback,
    ) {
        val request = ApiRequest("ratings/get-product-ratings")
        request.addParameter("product_id", productId)
        request.addParameter("start", offset)
        request.addParameter("count", limit)
        request.addParameter("commentless_state", commentlessState)
        request.addParameter("category", category)
        request.addParameter("rating_value", ratingValue)
        request.addParameter("product_rating_id", productRatingId)
        request.addParameter("request_primary_ratings", requestPrimaryRatings)
        request.addParameter("filter_by_locale", filterByLocale)
        startService(request, ratingsCallback(this, successCallback::onSuccess, failureCallback))
    }

    companion object {
        /** Parses a ratings page: {ratings, num_results, next_offset, no_more_items, ..., product_info or merchant_info}. */
        fun ratingsCallback(
            service: ApiService,
            onSuccess: (GetRatingsServiceResponseModel) -> Unit,
            failureCallback: ApiService.DefaultFailureCallback,
        ) = object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data: JSONObject = response.data
                val array = data.getJSONArray("ratings")
                val model = GetRatingsServiceResponseModel(
                    ratings = (0 until array.length()).map { WishRating(array.getJSONObject(it)) },
                    numResults = data.optInt("num_results"),
                    nextOffset = data.optInt("next_offset"),
                    noMoreItems = data.optBoolean("no_more_items"),
                    noMorePrimaryItems = data.optBoolean("no_more_primary_items", true),
                    commentlessRatingsState = data.optInt("commentless_ratings_state", 1),
                    ratingSummary = null,
                )
                model.parseCustomJson(data)
                service.postRunnable { onSuccess(model) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                service.postRunnable { failureCallback.onFailure(errorMessage) }
            }
        }
    }
}
