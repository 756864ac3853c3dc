/*
 * Reports whether the app's notifications are enabled, together with a time zone id and the last
 * user id, through a deferred WorkManager job. scheduleNext reads those values when it runs, packs
 * them into the job's input data and enqueues one unique network-bound request after a random
 * delay. createWork later reads them back and sends them through UpdateNotificationStatusService.
 * A successful reply either stores the next delay range in preferences or stores -1, which makes
 * scheduleNext stop enqueueing. Failed sends are retried until the attempt count reaches
 * MAX_RETRIES.
 */
package com.dorrenia.wish.notifications.worker

import android.content.Context
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.standalone.UpdateNotificationStatusService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.util.NetworkUtil
import com.dorrenia.wish.util.PreferenceUtil
import com.dorrenia.wish.util.TimezoneUtil
import io.reactivex.Single
import java.util.Random
import java.util.concurrent.TimeUnit

class UpdateNotificationStatusWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {
    /**
     * Completes with exactly one Result: failure for missing input or exhausted retries, retry
     * after an earlier failed send, and success once the reply has been handled.
     */
    override fun createWork() = Single.create<Result> { emitter ->
        Log.i(NOTIFICATION_STATUS_LOG_TAG, "Running...")
        val data = inputData.keyValueMap
        // Only the enabled flag is checked. Without it the job fails and is not retried, because a
        // retry would run again with the same input.
        if (!data.containsKey(KEY_ARE_NOTIFICATIONS_ENABLED)) {
            WishCrashLogger.logNonFatal(IllegalStateException("Data not found. $data"))
            emitter.onSuccess(Result.failure())
        } else {
            // Time zone and user id can be missing from the input, so getString may pass null for
            // either.
            UpdateNotificationStatusService().requestService(
                inputData.getBoolean(KEY_ARE_NOTIFICATIONS_ENABLED, false),
                inputData.getString(KEY_ARE_TIME_ZONE_ID),
                inputData.getString(KEY_LAST_USER_ID),
                onSuccess = { data ->
                    handleResponse(data)
                    emitter.onSuccess(Result.success())
                },
                onFailure = {
                    if (runAttemptCount >= MAX_RETRIES) {
                        WishCrashLogger.logWithNextCrash("Run attempt count: $runAttemptCount")
                        WishCrashLogger.logWithNextCrash("Network Available: ${NetworkUtil.isNetworkAvailable()}")
                        WishCrashLogger.logNonFatal(
                            Exception("Notification status failed to send. $it")
                        )
                        emitter.onSuccess(Result.failure())
                    } else {
                        emitter.onSuccess(Result.retry())
                    }
                },
            )
        }
    }

    private fun handleResponse(data: NotificationWorkerData) {
        // A reply with no range keeps the default of 21600 seconds, which is six hours.
        val range = data.rangeSeconds ?: kDefaultRangeSeconds
        if (data.killFeature) {
            Log.i(NOTIFICATION_STATUS_LOG_TAG, "Killing feature")
            WishCrashLogger.logNonFatal(Exception("Killing notification subscription logging"))
            // -1 is the value scheduleNext checks for before it stops enqueueing this job.
            PreferenceUtil.setInt(kNotiStatusUpdateRangeSeconds, -1)
        } else {
            Log.i(NOTIFICATION_STATUS_LOG_TAG, "Scheduling data collection within $range")
            PreferenceUtil.setInt(kNotiStatusUpdateRangeSeconds, range)
            // The follow-up is handed to GetNotificationStatusWorker, not to this worker's own
            // scheduleNext.
            GetNotificationStatusWorker.scheduleNext(applicationContext)
        }
    }

    companion object {
        private const val kNotiStatusUpdateRangeSeconds = "notiStatusUpdateRangeSeconds"
        private const val kDefaultRangeSeconds = 21600
        private const val NOTIFICATION_STATUS_LOG_TAG = "UPDATE_NOTI_WORKER"
        private const val MAX_RETRIES = 10
        private const val KEY_ARE_NOTIFICATIONS_ENABLED = "DataKeyAreNotisEnabled"
        private const val KEY_ARE_TIME_ZONE_ID = "DataKeyAreTimeZoneId"
        private const val KEY_LAST_USER_ID = "DataKeyLastUserId"
        private const val KEY_NOTIFICATION_WORK = "NotificationStatusWork"

        /**
         * REPLACE is the default, so a new call swaps out any request still pending under
         * KEY_NOTIFICATION_WORK instead of queuing a second one.
         */
        fun scheduleNext(
            context: Context,
            existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
        ) {
            val app = WishApplication.getInstance()
            if (!app.isWishApp()) {
                // Only compatible with WishApp
                return
            }
            val range = PreferenceUtil.getInt(kNotiStatusUpdateRangeSeconds, kDefaultRangeSeconds)
            // -1 marks the feature as killed
            if (range == -1) {
                return
            }
            // These values are captured at scheduling time, so the job reports the state from when
            // it was queued.
            val areNotisEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            val timeZoneId = TimezoneUtil.getCurrentTimeZoneId()
            val userId = PreferenceUtil.getString("LoggedInUser")
            // nextInt returns a value from 0 to range minus 1. With the default 21600, the job
            // starts between 0 and 21599 seconds later.
            val delaySeconds = Random().nextInt(range)
            val inputData = Data.Builder()
                .putBoolean(KEY_ARE_NOTIFICATIONS_ENABLED, areNotisEnabled)
                .putString(KEY_ARE_TIME_ZONE_ID, timeZoneId)
                .putString(KEY_LAST_USER_ID, userId)
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(UpdateNotificationStatusWorker::class.java)
                .setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag("UpdateNotificationStatusWorkerTag")
                .build()
            Log.i(NOTIFICATION_STATUS_LOG_TAG, "Enqueueing job with $delaySeconds second delay")
            WorkManager.getInstance(context).enqueueUniqueWork(KEY_NOTIFICATION_WORK, existingWorkPolicy, workRequest)
        }
    }
}
