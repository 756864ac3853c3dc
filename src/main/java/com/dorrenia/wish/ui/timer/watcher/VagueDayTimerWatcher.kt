package com.dorrenia.wish.ui.timer.watcher

import com.dorrenia.wish.util.DateUtil

/**
 * A TimerWatcher that will slow down the update cadence based on the "vagueness" of the days
 */
object VagueDayTimerWatcher: TimerWatcher {
    override fun getUpdatePeriod(timeParts: DateUtil.TimeParts): Long {
        // With 2d 3h left this waits 3h (10800000 ms) to land on whole days, then ticks daily
        // until one day remains, then every second.
        return timeParts.days.takeIf { it > 0 }?.let { days ->
            if (timeParts.hours > 0 || timeParts.minutes > 0 || timeParts.seconds > 0) {
                // Wait until only whole days remain
                timeParts.hours * 3600000L + timeParts.minutes * 60000L + timeParts.seconds * 1000L
            } else {
                days.takeIf { it > 1 }?.let {
                    86400000L
                } ?: super<TimerWatcher>.getUpdatePeriod(timeParts)
            }
        } ?: super<TimerWatcher>.getUpdatePeriod(timeParts)
    }
}
