/*
 * Sends a receipt for a delivered push notification in the background through WorkManager.
 * scheduleNext packs the notification, bucket, timezone and user ids and the receipt time into the
 * work's input data. It then enqueues a one-time request that waits for a network connection.
 * createWork later reads the same keys and passes them to NotificationReceiptService, so the
 * companion's keys are the only link between writer and reader.
 */
package com.dorrenia.wish.notifications.push

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.standalone.NotificationReceiptService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.util.NetworkUtil

import io.reactivex.Single

class NotificationReceiptWorker(appContext: Context, workerParameters: WorkerParameters) :
    RxWorker(appContext, workerParameters) {

    override fun createWork(): Single<Result> {
        return Single.create {
            val lastUserId = inputData.getString(KEY_LAST_USER_ID)
            // A missing key yields -1, so a negative value means no receipt time was stored; any
            // time of 0 or more passes.
            val receiptTime = inputData.getLong(KEY_RECEIPT_TIME, -1)
            if (receiptTime < 0) {
                WishCrashLogger.logWithNextCrash("Worker Input Data: ${inputData.keyValueMap}")
                WishCrashLogger.logNonFatal(Exception("Receipt time not set"))
                // Fails instead of retrying, since a rerun reads the same input data and would
                // fail the same way.
                it?.onSuccess(Result.failure())
                return@create
            }
            NotificationReceiptService().requestService(
                    inputData.getString(KEY_NOTIFICATION_ID),
                    inputData.getString(KEY_BUCKET_ID),
                    inputData.getString(KEY_TIMEZONE_ID),
                    lastUserId,
                    receiptTime,
                    {
                        it?.onSuccess(Result.success())
                    },
                    { error ->
                        // Keep retrying until the attempt limit, then report and give up
                        if (runAttemptCount > 10) {
                            // The user id is set before the non-fatal is logged so the report
                            // carries it; a null id skips this.
                            lastUserId?.let { userId -> WishCrashLogger.setUserId(userId) }
                            WishCrashLogger.logWithNextCrash("Run attempt count: $runAttemptCount")
                            WishCrashLogger.logWithNextCrash(
                                "Network Available: ${NetworkUtil.isNetworkAvailable()}"
                            )
                            WishCrashLogger.logNonFatal(Exception("Notification Receipt failed to send. $error"))
                            it?.onSuccess(Result.failure())
                        } else {
                            it?.onSuccess(Result.retry())
                        }
                    }
            )
        }
    }

    companion object {
        private const val KEY_NOTIFICATION_ID = "KeyNotificationId"
        private const val KEY_BUCKET_ID = "keyBucketId"
        private const val KEY_TIMEZONE_ID = "keyTimezoneId"
        private const val KEY_LAST_USER_ID = "keyLastUserId"
        private const val KEY_RECEIPT_TIME = "keyReceiptTime"

        /**
         * Returns without scheduling when the app is not the Wish app. Each call enqueues a
         * separate, non-unique request, so two calls send two receipts.
         */
        fun scheduleNext(context: Context, notificationId: String?, bucketId: String?, timezoneId: String?, userId: String?, receiptTime: Long) {
            if (!WishApplication.getInstance().isWishApp) {
                return
            }

            val data = Data.Builder()
                    .putString(KEY_NOTIFICATION_ID, notificationId)
                    .putString(KEY_BUCKET_ID, bucketId)
                    .putString(KEY_TIMEZONE_ID, timezoneId)
                    .putString(KEY_LAST_USER_ID, userId)
                    .putLong(KEY_RECEIPT_TIME, receiptTime)
                    .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(NotificationReceiptWorker::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()

            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
