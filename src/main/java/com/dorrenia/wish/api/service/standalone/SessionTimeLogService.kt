/*
 * Sends a batch of screen-time records to the "mobile/log-session-time" endpoint and reports the
 * outcome through optional callbacks. Each record's logging info is turned into a JSON string, and
 * the whole list goes out as one array parameter. The result is handed to postRunnable rather than
 * passed to the callback inline.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.analytics.sessionlogger.ScreenTimeInfo
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonUtils

class SessionTimeLogService : SingleApiService() {
    fun requestService(successCallback: DefaultSuccessCallback?,
                       failureCallback: DefaultFailureCallback?,
                       screenTimeInfos: List<ScreenTimeInfo>) {
        val request = ApiRequest("mobile/log-session-time")
        // Sized to the input so the list never has to grow; an empty input list still sends a
        // request, with an empty array.
        val logItemList = ArrayList<Any>(screenTimeInfos.size)
        for (screenTimeInfo in screenTimeInfos) {
            logItemList.add(JsonUtils.toJson(screenTimeInfo.getLoggingInfo()))
        }
        request.addParameter("logged_items[]", logItemList)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // A null callback means the outcome is dropped and nothing is posted.
                successCallback?.let {
                    postRunnable(Runnable { it.onSuccess() })
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                failureCallback?.let {
                    postRunnable(
                            Runnable { it.onFailure(errorMessage) })
                }
            }
        })
    }
}
