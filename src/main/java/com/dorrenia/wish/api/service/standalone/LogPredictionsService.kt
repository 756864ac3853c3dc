/*
 * Sends the risk and score prediction maps to the backend in one request. Both callbacks do
 * nothing, so results and errors are ignored.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class LogPredictionsService : SingleApiService() {
    fun requestService(
        riskPredictions: Map<String, String>,
        scorePredictions: Map<String, Double>,
    ) {
        val request = ApiRequest("user/predictions")
        // Entries become top-level parameters named by their keys; a key present in both maps is
        // added twice, with the score value added last.
        riskPredictions.forEach {
            request.addParameter(it.key, it.value)
        }
        scorePredictions.forEach {
            request.addParameter(it.key, it.value)
        }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // no-op
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
                // no-op
            }
        })
    }
}
