/*
 * Builds view models by reflection, calling the requested class's constructor that takes a single
 * CrashLogger and passing in this factory's logger.
 */
package com.dorrenia.wish.activity.ratings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrenia.wish.analytics.crashlogger.CrashLogger

class RatingsViewModelFactory(private val crashLogger: CrashLogger) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getConstructor(CrashLogger::class.java)
            .newInstance(crashLogger)
    }
}
