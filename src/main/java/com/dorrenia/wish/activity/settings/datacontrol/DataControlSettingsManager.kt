/*
 * Keeps the latest data-control settings list. Assigning a non-empty list applies it right away to
 * Facebook logging and Google Analytics.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import com.dorrenia.wish.analytics.GoogleAnalyticsLogger
import com.dorrenia.wish.api.model.DataControlSetting
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.social.facebook.FacebookManager
import com.facebook.FacebookSdk

object DataControlSettingsManager {

    var settings: List<DataControlSetting> = emptyList()
        set(value) {
            field = value
            // An empty list is stored, but both loggers keep their current state.
            if (value.isNotEmpty()) {
                refresh()
            }
        }

    // Setting id 1 controls Facebook logging, id 2 controls Google Analytics.
    private fun refresh() {
        // If an id appears twice, the later entry wins. A missing id 1 falls back to the SDK's
        // getLimitEventAndDataUsage value, and a missing id 2 means enabled.
        val dataControlSettings = settings.associate { it.id to it.isEnabled }
        FacebookManager.getInstance().setLoggingEnabled(
            dataControlSettings.getOrElse(1) {
                FacebookSdk.getLimitEventAndDataUsage(WishApplication.getInstance())
            }
        )
        GoogleAnalyticsLogger.getInstance().setEnabled(
            dataControlSettings.getOrElse(2) { true }
        )
    }
}
