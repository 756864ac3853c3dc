/*
 * Lets any object log an event tagged with its class name; every failure, including an
 * uninitialised dispatcher, is printed rather than thrown.
 */
package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.event.AnalyticsEvent

internal fun Any.logEvent(event: AnalyticsEvent) {
    try {
        event.addParam(
            Pair("loggedFrom", this::class.java.name ?: "not-available")
        )
        AnalyticsDispatcher.getInstance().logEvent(event)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
