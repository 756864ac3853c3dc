package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UpvoteReviewService : SingleApiService() {
    fun requestService(
        ratingId: String,
        successCallback: ApiService.DefaultSuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) {
        val request = ApiRequest("rating/upvote")
        request.addParameter("rating_id", ratingId)
        startService(
            request,
            object : ApiService.ApiCallback {
                override fun handleSuccess(response: ApiResponse) {
                    successCallback?.let { callback ->
                        postRunnable { callback.onSuccess() }
                    }
                }

                override fun handleFailure(
                    response: ApiResponse?,
                    errorMessage: String?,
                ) {
                    failureCallback?.let { callback ->
                        postRunnable { callback.onFailure(errorMessage) }
                    }
                }
            },
        )
    }
}
