/*
 * Shows a countdown of whole days left, rounding any partial day up, and hands off to the parent's
 * clock format once fewer than one day remains.
 */
package com.dorrenia.wish.ui.timer.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.getPrimaryLocale
import com.dorrenia.wish.ui.timer.watcher.VagueDayTimerWatcher
import com.dorrenia.wish.util.DateUtil.TimeUnit
import java.util.Date
import java.util.Locale

class VagueDayTimerAdapter(
    context: Context,
    targetDate: Date
) : DefaultTimerAdapter(
    context,
    targetDate,
    "",
    TimeUnit.DAY,
    VagueDayTimerWatcher
) {

    /**
     * Formatted once with a fixed count, so the measured text stays the same whatever the real day
     * count is.
     */
    private val measureText = context.getString(
            R.string.fuzzy_time_remaining_day_plural,
            888
    )
    private val locale: Locale = getPrimaryLocale(context)
    private val daysLeftString = context.getString(R.string.fuzzy_time_remaining_day_plural)

    override fun updateTimerTickSpec(timerTickSpec: TimerAdapter.TimerTickSpec) {
        if (timeParts.days <= 0) {
            super.updateTimerTickSpec(timerTickSpec)
            return
        }
        val displayText = SpannableStringBuilder()
        val measuredText = SpannableStringBuilder()
        // Exact whole days show as is, so 3 d 0 h 0 m 0 s shows 3; any remainder rounds up, so 2 d
        // 5 h shows 3.
        if (timeParts.hours <= 0 && timeParts.minutes <= 0 && timeParts.seconds <= 0) {
            // Exactly one day is rewritten as 0 days 24 hours before delegating, so the parent
            // formats it as a clock.
            if (timeParts.days == 1L) {
                timeParts.days = 0
                timeParts.hours = 24
                timeParts.minutes = 0
                timeParts.seconds = 0
                super.updateTimerTickSpec(timerTickSpec)
                return
            }
            displayText.append(String.format(locale, daysLeftString, timeParts.days))
            measuredText.append(measureText)
        } else {
            displayText.append(String.format(locale, daysLeftString, timeParts.days + 1))
            measuredText.append(measureText)
        }
        timerTickSpec.displayText = displayText.toString()
        timerTickSpec.measureText = measuredText.toString()
    }
}
