package com.dorrenia.wish.analytics

object Tracker {
    /** The app's own events that the analytics event list lacks, with their ids in the backend's logs. */
    enum class Event(val id: Int) {
        CLICK_BUYER_GUARANTEE_BANNER(32168),
        IMPRESSION_BUYER_GUARANTEE_BANNER(32169),
        IMPRESSION_BUDDY_BUY_TIMER_BUY_BAR(32170),
        CLICK_BUDDY_BUY_TIMER_BUY_BUTTON(32171);

        fun log() = logEvent(id)
    }

    fun logEvent(eventId: Int) {
        WishAnalyticsLogger.trackEvent(eventId)
    }

    fun logEventWithExtras(eventId: Int, extras: Map<String, String>) {
        WishAnalyticsLogger.trackEvent(eventId, null, extras)
    }

    /** Logs the event a spec names; a spec without one (null or -1) logs nothing. */
    fun track(eventId: Int?) {
        if (eventId != null && eventId != -1) {
            logEvent(eventId)
        }
    }
}
