/*
 * Loads a page of partner recent purchases by offset and count and reports it through lambdas.
 * Unlike the other services here, it calls onSuccess and onFailure directly from the ApiCallback
 * instead of through postRunnable, and it overrides willPostResponses to return false.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItems
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetWishPartnerRecentPurchaseService : SingleApiService() {

    fun requestService(
        offset: Int,
        count: Int,
        onSuccess: (WishPartnerRecentPurchaseItems) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val request = ApiRequest("partner/get-recent-purchases")
        request.addParameter("offset", offset)
        request.addParameter("count", count)

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val recentPurchaseItems = JsonParser.toWishPartnerRecentPurchaseItems(data)

                // Invoked directly, so the lambda runs on whatever thread calls handleSuccess.
                onSuccess(recentPurchaseItems)
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Passes the raw errorMessage, which may be null as the String? parameter allows,
                // without getUserFacingErrorMessage.
                onFailure(errorMessage)
            }
        })
    }

    /**
     * Returns false, in line with both callbacks above being invoked directly rather than posted.
     */
    override fun willPostResponses() = false
}
