/*
 * Tells the backend that the rewarded video ad for an add-to-cart offer was watched, then parses
 * the reply into the updated product and success modal. Both outcomes are handed to postRunnable
 * instead of being called straight from the ApiCallback.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class MarkAddToCartOfferVideoAdWatchedService : SingleApiService() {
    fun requestService(
        offerId: String,
        successCallback: ApiService.DefaultDataSuccessCallback<MarkAddToCartOfferVideoAdWatchedServiceResponse>,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("rewarded-video-ads/add-to-cart-offer-earned")
        request.addParameter("offer_id", offerId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val responseData = response.data
                // This local shadows the ApiResponse parameter; from here on, response means the
                // parsed result.
                val response =
                    JsonParser.toMarkAddToCartOfferVideoAdWatchedServiceResponse(responseData)
                postRunnable { successCallback.onSuccess(response) }
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
                // The raw message goes through getUserFacingErrorMessage before it reaches the
                // caller.
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, responseMsg)) }
            }
        })
    }
}
