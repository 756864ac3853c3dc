package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.event.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.event.EventLevel

/**
 * Creates an [AnalyticsEvent] with level of type [EventLevel.Debug]
 */
internal fun Any.newDebugEvent(name: String): AnalyticsEvent {
    return AnalyticsEvent(name, EventLevel.Debug)
}

/**
 * Passes the name and message straight to the AnalyticsEvent constructor. No level is set here.
 */
internal fun Any.newEvent(name: String?, message: String?): AnalyticsEvent {
    return AnalyticsEvent(name, message)
}

/**
 * Creates an [AnalyticsEvent] with level of type [EventLevel.Info]
 */
internal fun Any.newInfoEvent(name: String): AnalyticsEvent {
    return AnalyticsEvent(name, EventLevel.Info)
}
