/*
 * Sends whether notifications are enabled, the timezone id and the last logged-in user id to
 * notification/update-status, and turns the whole reply into NotificationWorkerData. Unlike the
 * other services here, neither handler goes through postRunnable; both call the caller's callbacks
 * directly. That is why onSuccess and onFailure are marked @WorkerThread.
 */
package com.dorrenia.wish.api.service.standalone

import androidx.annotation.WorkerThread
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser
import com.dorrenia.wish.notifications.worker.NotificationWorkerData

class UpdateNotificationStatusService : SingleApiService() {
    fun requestService(
        areNotificationsEnabled: Boolean,
        timezoneId: String?,
        lastLoggedInUserId: String?,
        @WorkerThread onSuccess: (notificationWorkerData: NotificationWorkerData) -> Unit,
        @WorkerThread onFailure: (errorMessage: String?) -> Unit
    ) {
        val apiRequest = ApiRequest("notification/update-status").apply {
            addParameter("are_notifications_enabled", areNotificationsEnabled)
            // timezoneId and lastLoggedInUserId are nullable and are added as given, with no null
            // check here.
            addParameter("timezone_id", timezoneId)
            addParameter("last_logged_in_user_id", lastLoggedInUserId)
        }

        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val workerData = JsonParser.toNotificationWorkerData(response.data)
                onSuccess(workerData)
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The raw errorMessage is passed on unchanged, and no user-facing message is
                // derived from the response.
                onFailure(errorMessage)
            }
        })
    }
}
