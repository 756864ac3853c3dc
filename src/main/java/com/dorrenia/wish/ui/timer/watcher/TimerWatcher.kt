package com.dorrenia.wish.ui.timer.watcher

import androidx.annotation.IntRange
import androidx.annotation.UiThread
import com.dorrenia.wish.util.DateUtil

/**
 * A watcher that the countdown can attach to, which will notify changes in ticks, and completion.
 */
interface TimerWatcher {

    @UiThread
    fun onCount(time: Long) {}

    @UiThread
    fun onCountdownComplete() {}

    @IntRange(from = 0)
    fun getUpdatePeriod(timeParts: DateUtil.TimeParts): Long { return 1000L }
}
