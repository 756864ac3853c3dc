/*
 * Fetches a single community TV video by id from "community-tv/get-video" and hands it to an
 * optional success callback. On success the "video" field is read with optJSONObject, so a missing
 * or non-object field yields a null video rather than a failure, and that null is still delivered.
 * Failures pass the server message through unchanged.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.CommunityTvVideo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetCommunityTvVideoService : SingleApiService() {
    fun requestService(
        videoId: String,
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val request = ApiRequest("community-tv/get-video")
        request.addParameter(KEY_VIDEO_ID, videoId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val videoObject = response.data.optJSONObject("video")
                // The run block is reached only when the object exists; otherwise video stays null
                // and the parser is never called.
                val video = videoObject?.run { JsonParser.toCommunityTvVideo(this) }
                successCallback?.let { callback ->
                    postRunnable { callback.onSuccess(video) }
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                failureCallback?.let { callback ->
                    postRunnable { callback.onFailure(errorMessage) }
                }
            }
        })
    }

    interface SuccessCallback {
        fun onSuccess(newVideo: CommunityTvVideo?)
    }

    companion object {
        private const val KEY_VIDEO_ID = "video_id"
    }
}
