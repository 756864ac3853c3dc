/*
 * Requests one page of the UGC feed, selected by offset and count, and returns it as a
 * UGCFeedResponseModel. It reports through the ApiService callback interfaces instead of lambdas.
 * The whole response data object is parsed, not a nested key, and both outcomes are delivered
 * through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.UGCFeedResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetUgcFeedService : SingleApiService() {

    fun requestService(
        offset: Int,
        count: Int,
        successCallback: ApiService.DefaultDataSuccessCallback<UGCFeedResponseModel>,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("ugc-feed/get")
        // Offset and count are sent as given, with no range check here, so keeping pages
        // consistent is up to the caller.
        request.addParameter("offset", offset)
        request.addParameter("count", count)

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val result = JsonParser.toUGCFeedResponseModel(data)

                postRunnable { successCallback.onSuccess(result) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Failures reach the callback as the message from getUserFacingErrorMessage, not
                // the raw errorMessage.
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
