/*
 * Submits an issue report to "mobile/report-issue" with a numeric id, a type, a description and an
 * optional source. Both callbacks are required, success carries no data, and either outcome is
 * delivered through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class ReportIssueService : SingleApiService() {
    fun requestService(
        issueId: Int,
        issueType: String,
        issueDescription: String,
        issueSource: String?,
        successCallback: DefaultSuccessCallback,
        failureCallback: DefaultFailureCallback
    ) {
        val apiRequest = ApiRequest("mobile/report-issue")
        apiRequest.addParameter("issue_id", issueId)
        apiRequest.addParameter("issue_type", issueType)
        apiRequest.addParameter("issue_description", issueDescription)
        // issueSource may be null and is still handed to addParameter, so how a missing source is
        // encoded is left to ApiRequest.
        apiRequest.addParameter("issue_source", issueSource)
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable { successCallback.onSuccess() }
            }

            // The server's error message is not passed on; callers get an empty one.
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure("") }
            }
        })
    }
}
