package com.selviren.mobile.sdk.core.analytics.event

internal class AnalyticsEvent2(
    val name: String,
    val payload: Any
)
