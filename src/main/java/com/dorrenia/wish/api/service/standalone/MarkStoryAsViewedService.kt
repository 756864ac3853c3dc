/*
 * Marks a story as seen on the backend, fire-and-forget. The request carries only the story id and
 * both callbacks are empty, so the caller learns nothing of success or failure.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class MarkStoryAsViewedService : SingleApiService() {
    fun requestService(
        storyId: String
    ) {
        val request = ApiRequest("stories/mark-story-seen")
        request.addParameter("story_id", storyId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
            }
        })
    }
}
