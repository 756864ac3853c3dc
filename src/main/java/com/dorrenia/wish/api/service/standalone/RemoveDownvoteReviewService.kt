/*
 * Withdraws a downvote on a review by sending ratingId as "rating_id" to "rating/remove-downvote".
 * The request is sent whether or not callbacks are given, and each callback is invoked through
 * postRunnable only when it is non-null.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class RemoveDownvoteReviewService : SingleApiService() {
    fun requestService(
        ratingId: String,
        successCallback: DefaultSuccessCallback?,
        failureCallback: DefaultFailureCallback?) {
        val apiRequest = ApiRequest("rating/remove-downvote")
        apiRequest.addParameter("rating_id", ratingId)
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                if (successCallback != null) {
                    postRunnable { successCallback.onSuccess() }
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The raw errorMessage, which may be null, is forwarded without conversion to a
                // user-facing message.
                if (failureCallback != null) {
                    postRunnable { failureCallback.onFailure(errorMessage) }
                }
            }
        })
    }
}
