/*
 * Reports receipt of a notification to the backend and forwards the outcome to the caller's plain
 * lambdas. Unlike the services that go through postRunnable, both lambdas are called directly from
 * the ApiCallback.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class NotificationReceiptService : SingleApiService() {
    fun requestService(
        notificationId: String?,
        bucketId: String?,
        timezoneId: String?,
        lastLoggedInUserId: String?,
        receiptUnixTime: Long,
        onSuccess: () -> Unit,
        onFailure: (errorMessage: String?) -> Unit
    ) {
        val request = ApiRequest("notification-receipt")
        request.addParameter("notification_id", notificationId)
        request.addParameter("bucket_id", bucketId)
        request.addParameter("timezone_id", timezoneId)
        request.addParameter("last_logged_in_user_id", lastLoggedInUserId)
        // The receipt time is a non-null Long, while every id field above may be null.
        request.addParameter("receipt_unix_time", receiptUnixTime)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                onSuccess()
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
                // Only the raw message is passed on; the response object is dropped.
                onFailure(responseMsg)
            }
        })
    }
}
