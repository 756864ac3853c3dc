package com.dorrenia.wish.analytics.crashlogger

import android.util.Log

/**
 * The app's crash logger. With no crash-reporting service in this build it writes to the device
 * log: non-fatal errors with the notes kept for the next crash, and the user they happened to.
 */
object WishCrashLogger : CrashLogger {
    private const val TAG = "WishCrashLogger"
    private const val MAX_NOTES = 64

    private val notes = ArrayDeque<String>()
    private var userId: String? = null

    override fun logWithNextCrash(message: String) {
        synchronized(notes) {
            if (notes.size == MAX_NOTES) {
                notes.removeFirst()
            }
            notes.addLast(message)
        }
    }

    override fun logNonFatal(throwable: Throwable) {
        val context = synchronized(notes) { notes.joinToString("\n") }
        Log.e(TAG, "Non-fatal error (user $userId)\n$context", throwable)
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }
}
