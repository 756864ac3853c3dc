package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

internal object Logger {
    private const val TAG = "KlarnaMobileSDK"

    @Volatile
    var level: KlarnaLoggingLevel = KlarnaLoggingLevel.Error

    fun info(origin: Any, message: String) = log(origin, message)

    fun log(origin: Any, message: String) {
        if (level == KlarnaLoggingLevel.Verbose) {
            Log.i(TAG, "${origin.javaClass.simpleName}: $message")
        }
    }

    fun error(origin: Any, message: String) = logError(origin, message)

    fun logError(origin: Any, message: String) {
        if (level != KlarnaLoggingLevel.Off) {
            Log.e(TAG, "${origin.javaClass.simpleName}: $message")
        }
    }
}
