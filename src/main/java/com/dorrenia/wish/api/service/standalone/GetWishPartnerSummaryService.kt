package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishPartnerSummary
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetWishPartnerSummaryService : SingleApiService() {
    fun requestService(
        productId: String?,
        eventCount: Int,
        includeEvents: Boolean,
        forFeed: Boolean,
        onSuccess: (WishPartnerSummary) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val request = ApiRequest("partner/get-summary")
        productId?.let { request.addParameter("product_id", it) }
        request.addParameter("event_count", eventCount)
        request.addParameter("include_events", includeEvents)
        request.addParameter("for_feed", forFeed)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val summary = JsonParser.toWishPartnerSummary(response.data)
                postRunnable { onSuccess(summary) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
