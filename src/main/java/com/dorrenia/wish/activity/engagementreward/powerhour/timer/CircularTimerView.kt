/*
 * Shows a circular countdown toward the timer spec's destination time, with a text timer beside
 * it. `bind` works out how much of the span has passed, starts the progress ring from that point
 * and tracks an impression. It also makes the whole view a click target that tracks and opens the
 * spec's deep link.
 */
package com.dorrenia.wish.activity.engagementreward.powerhour.timer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.databinding.CircularTimerViewBinding
import com.dorrenia.wish.ui.timer.formatter.TimerFormatter
import com.dorrenia.wish.ui.timer.style.TimerTextStyle
import com.dorrenia.wish.util.inflater
import com.dorrenia.wish.util.openDeeplink
import com.dorrenia.wish.util.setTimer
import java.util.Date

class CircularTimerView : ConstraintLayout {
    private val binding: CircularTimerViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = CircularTimerViewBinding.inflate(inflater(), this, true)
    }

    fun bind(spec: CircularTimerSpec, timerTextStyle: TimerTextStyle?) {
        val endDate = spec.timerSpec.destTime
        // Remaining time in milliseconds, clamped to zero once the destination has passed.
        val timeUntilStart = (endDate.time - Date().time).coerceAtLeast(0L)
        // The larger of the two, so the fraction below never exceeds 1. For example, a duration of
        // 3,600,000 with 900,000 left gives 100 − 25 = 75 percent done; if the remaining time
        // exceeds the duration, progress is 0.
        val totalTime = spec.duration.coerceAtLeast(timeUntilStart)
        // Guards the division below. With no time at all, nothing is tracked, started or made
        // clickable.
        if (totalTime == 0L) return

        Tracker.track(spec.impressionEvent)

        val circleTimerView = binding.progressView
        circleTimerView.setup(spec.progressColor, 100f - (timeUntilStart.toFloat() / totalTime) * 100f, timeUntilStart)
        circleTimerView.start()
        val timerTextView = binding.timer
        timerTextView.setTimer(spec.timerSpec,
            TimerFormatter.create(context, spec.timerSpec, timerTextStyle))

        setOnClickListener {
            Tracker.track(spec.clickEvent)
            // Tapping still tracks the click when no deep link is set.
            spec.deeplink?.let {
                openDeeplink(it)
            }
        }
    }

}
