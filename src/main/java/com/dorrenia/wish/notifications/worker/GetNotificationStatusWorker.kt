/*
 * Runs a daily job shortly after local midnight, and the job's only work is to schedule
 * UpdateNotificationStatusWorker. scheduleNext computes the delay to the next 00:01 and enqueues
 * the job as unique work under one name with REPLACE, so each call cancels any pending run and
 * restarts the wait.
 */
package com.dorrenia.wish.notifications.worker

import android.content.Context
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.dorrenia.wish.application.WishApplication

import io.reactivex.Single

import java.util.Calendar
import java.util.concurrent.TimeUnit

class GetNotificationStatusWorker(appContext: Context, workerParams: WorkerParameters): RxWorker(appContext, workerParams) {
    companion object {
        fun scheduleNext(context: Context) {
            if (!WishApplication.getInstance().isWishApp) {
                return
            }

            val delay = getMillisUntilLocalMidnight()

            val request = OneTimeWorkRequest.Builder(GetNotificationStatusWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("GetNotificationStatusWorkerTag")
                .build()

            Log.i("GET_NOTI_WORKER", "Enqueueing job with $delay ms delay")
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "NotificationStatusWork",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }

        // Delay until 00:01 local time on the next day
        private fun getMillisUntilLocalMidnight(): Long {
            val now = Calendar.getInstance()
            // Seconds and milliseconds are kept, so at 22:30:15 the target is tomorrow 00:01:15, a
            // delay of about 1 h 31 min; because the date moves first, even a run at 00:00:30
            // waits until the next day.
            now.add(Calendar.DATE, 1)
            now[Calendar.HOUR_OF_DAY] = 0
            now[Calendar.MINUTE] = 1
            Log.i("GET_NOTI_WORKER", "Scheduled time ${now.time}")
            return now.timeInMillis - System.currentTimeMillis()
        }
    }

    override fun createWork(): Single<Result> {
        return Single.create {
            Log.i("GET_NOTI_WORKER", "Running at ${System.currentTimeMillis()}")
            // The status update itself is left to UpdateNotificationStatusWorker; this run only
            // reports success.
            UpdateNotificationStatusWorker.scheduleNext(applicationContext)
            it?.onSuccess(Result.success())
        }
    }
}
