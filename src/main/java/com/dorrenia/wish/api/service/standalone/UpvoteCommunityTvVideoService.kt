/*
 * Sends a video id to community-tv/upvote and reports only whether the call succeeded. The
 * callbacks use the shared DefaultSuccessCallback and DefaultFailureCallback types, and each
 * handler reaches them through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UpvoteCommunityTvVideoService : SingleApiService() {
    fun requestService(
        videoId: String,
        successCallback: ApiService.DefaultSuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val apiRequest = ApiRequest("community-tv/upvote").apply {
            addParameter("video_id", videoId)
        }
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The null check comes before posting, so nothing is posted when no callback was
                // given.
                failureCallback?.let { callback ->
                    postRunnable {
                        callback.onFailure(errorMessage)
                    }
                }
            }

            // The response is ignored, and onSuccess takes no arguments.
            override fun handleSuccess(response: ApiResponse) {
                successCallback?.let { callback ->
                    postRunnable {
                        callback.onSuccess()
                    }
                }
            }
        })
    }
}
