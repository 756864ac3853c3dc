/*
 * Formats a countdown to targetDate as prefix text plus either an expired label or a zero-padded
 * clock, and forwards tick and completion events to an optional TimerWatcher. The host calls
 * onTick to recompute timeParts from the current time, then reads hasTimerExpired and
 * updateTimerTickSpec, which only read that cached state. Each tick spec pairs the live text with
 * a zeroed text of the same format for measuring width.
 */
package com.dorrenia.wish.ui.timer.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.dorrenia.cute.R
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil.TimeParts
import com.dorrenia.wish.util.DateUtil.TimeUnit
import com.dorrenia.wish.util.DateUtil.getTimeDifferenceFromDate
import java.util.Date

open class DefaultTimerAdapter(
    private val context: Context,
    override val targetDate: Date,
    private val prefixText: CharSequence,
    timerGranularity: TimeUnit?,
    private var timerWatcher: TimerWatcher?,
) : TimerAdapter {

    private val expiredText: String = context.getString(R.string.expired)
    /**
     * Seeded with HOUR granularity only so init can inspect hours when picking a default unit;
     * init then recomputes it with the chosen unit.
     */
    protected var timeParts: TimeParts = getTimeDifferenceFromDate(targetDate, Date(), null, TimeUnit.HOUR)
        private set
    private var timerGranularity: TimeUnit

    init {
        var granularity: TimeUnit? = timerGranularity
        // With no unit given, a target 2h30m away (hours = 2) picks HOUR, while one 45 minutes
        // away picks MINUTE.
        if (granularity == null) {
            granularity = if (timeParts.hours > 0) {
                TimeUnit.HOUR
            } else {
                TimeUnit.MINUTE
            }
        }
        this.timerGranularity = granularity!!

        // force the timer to minimum of TimeUnit.MINUTE granularity
        if (this.timerGranularity.value < TimeUnit.MINUTE.value) {
            this.timerGranularity = TimeUnit.MINUTE
        }

        // recompute the time part based on timer granularity
        timeParts = getTimeDifferenceFromDate(targetDate, Date(), timeParts, this.timerGranularity)
    }

    override fun updateTimerTickSpec(timerTickSpec: TimerAdapter.TimerTickSpec) {
        val displayText = SpannableStringBuilder(prefixText)
        val measuredText = SpannableStringBuilder(prefixText)
        if (timeParts.isExpired) {
            displayText.append(expiredText)
            measuredText.append(expiredText)
        } else if (timerGranularity.value >= TimeUnit.HOUR.value) {
            displayText.append(String.format("%02d:%02d:%02d", timeParts.hours, timeParts.minutes, timeParts.seconds))
            // measureText gets a zeroed string in the same format
            measuredText.append(SpannableString(String.format("%02d:%02d:%02d", 0, 0, 0)))
        } else {
            // Any hours are folded into the minute field, so 1 h 5 min 9 s shows as 65:09.
            val totalMinutes = timeParts.minutes + timeParts.hours * 60
            displayText.append(String.format("%02d:%02d", totalMinutes, timeParts.seconds))
            // measureText gets a zeroed string in the same format
            measuredText.append(SpannableString(String.format("%02d:%02d", 0, 0)))
        }
        timerTickSpec.displayText = displayText.toString()
        timerTickSpec.measureText = measuredText.toString()
    }

    override fun notifyTick() {
        timerWatcher?.onCount(targetDate.time - Date().time)
    }

    override fun notifyComplete() {
        timerWatcher?.onCountdownComplete()
        // Dropping the watcher makes later notifyTick calls do nothing and updatePeriod fall back
        // to 1000 ms.
        timerWatcher = null
    }

    /**
     * After init, timeParts changes only here, so the displayed text and the expiry check reflect
     * the last onTick call.
     */
    override fun onTick() {
        timeParts = getTimeDifferenceFromDate(targetDate, Date(), timeParts, timerGranularity)
    }

    override fun hasTimerExpired(): Boolean = timeParts.isExpired

    override val updatePeriod: Long
        get() = timerWatcher?.getUpdatePeriod(timeParts) ?: 1000L
}
