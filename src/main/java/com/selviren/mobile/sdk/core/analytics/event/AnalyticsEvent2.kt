package com.selviren.mobile.sdk.core.analytics.event

/**
 * A built analytics event: its name (the endpoint's last path segment) and the payload posted as JSON
 */
internal class AnalyticsEvent2(
    val name: String,
    val payload: Any
)
