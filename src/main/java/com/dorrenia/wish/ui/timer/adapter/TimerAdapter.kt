package com.dorrenia.wish.ui.timer.adapter

import androidx.annotation.UiThread
import java.util.Date

interface TimerAdapter {
    /**
     * Filled by updateTimerTickSpec: the text to show plus a same-format text to size against.
     */
    class TimerTickSpec(
        var displayText: CharSequence = "",
        var measureText: CharSequence = ""
    ) {

        fun clear() {
            displayText = ""
            measureText = ""
        }
    }

    val targetDate: Date
    fun updateTimerTickSpec(timerTickSpec: TimerTickSpec)

    @UiThread
    fun notifyTick()

    @UiThread
    fun notifyComplete()
    /**
     * Recomputes the remaining time; the text is refreshed separately.
     */
    fun onTick()
    fun hasTimerExpired(): Boolean
    /**
     * Tick interval in milliseconds.
     */
    val updatePeriod: Long
}
