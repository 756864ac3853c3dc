/*
 * Loads the lists used for reporting an issue. startService sends a request with no parameters,
 * the response data is parsed into one ReportIssueListsResponseModel, and that model is posted to
 * the optional success callback. A failure posts the raw message to the optional failure callback.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.ReportIssueListsResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetReportIssueListsService : SingleApiService() {
    interface SuccessCallback {
        /**
         * The parameter is nullable, although requestService below always passes the non-null
         * parsed model.
         */
        fun onSuccess(reportIssueListsModel: ReportIssueListsResponseModel?)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val apiRequest = ApiRequest("mobile/get-report-issue-lists")
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(
                response: ApiResponse?,
                message: String?
            ) {
                if (failureCallback != null) {
                    postRunnable(Runnable { failureCallback.onFailure(message) })
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                val responseData = response.data
                val model: ReportIssueListsResponseModel =
                    JsonParser.toReportIssueListsResponseModel(responseData)
                // Either callback may be null, and then that outcome is dropped without posting
                // anything.
                if (successCallback != null) {
                    postRunnable(Runnable { successCallback.onSuccess(model) })
                }
            }
        })
    }
}
