package com.dorrenia.wish.analytics.crashlogger

import android.util.Log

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
