/*
 * Renders one row of the session-time list, either a screen record or one feed-type entry under
 * it, through two setup overloads on a single inflated binding.
 */
package com.dorrenia.wish.activity.developer

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.analytics.sessionlogger.ScreenTimeInfo
import com.dorrenia.wish.databinding.DeveloperSettingsSessionTimeInfoRowBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.invisible
import com.dorrenia.wish.extensions.show

class DeveloperSettingsSessionTimeLoggerRowView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {
    private val binding = DeveloperSettingsSessionTimeInfoRowBinding.inflate(inflater(), this, true)

    fun setup(
        screenTimeInfo: ScreenTimeInfo
    ) = binding.run {
        sessionName.text = screenTimeInfo.id.name
        // A finished record shows elapsed seconds with two decimals: start 1000 and end 3500 ms
        // give "Duration: 2.50s". A null end timestamp shows "Running".
        sessionDuration.text = screenTimeInfo.endTimeStamp?.let {
            "Duration: %.2f".format((it.toLong() - screenTimeInfo.startTimestamp) / 1000f) + "s"
        } ?: "Running"

        // The arrow appears only when the record has child entries to expand.
        if (screenTimeInfo.feedTypeInfoList.isNotEmpty()) {
            show(dropdownArrow)
        } else {
            invisible(dropdownArrow)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setup(
        screenTimeInfo: ScreenTimeInfo,
        feedTypeInfo: ScreenTimeInfo.FeedTypeInfo
    ) = binding.run {
        invisible(dropdownArrow)

        sessionName.text = feedTypeInfo.feedType.name
        // The offset is measured from the parent record's start, so an entry 2750 ms after it
        // reads "Start time: 2.75s".
        sessionDuration.text = "Start time: %.2f".format(
            (feedTypeInfo.timeStamp - screenTimeInfo.startTimestamp) / 1000f
        ) + "s"
    }
}
