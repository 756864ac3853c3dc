/*
 * Builds the requested ViewModel class by reflection, calling its public constructor that takes a
 * CrashLogger with this factory's logger.
 */
package com.dorrenia.wish.activity.promocode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrenia.wish.analytics.crashlogger.CrashLogger

class ApplyPromoCodeViewModelFactory(private val crashLogger: CrashLogger) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.getConstructor(CrashLogger::class.java)
        return constructor.newInstance(crashLogger)
    }
}
