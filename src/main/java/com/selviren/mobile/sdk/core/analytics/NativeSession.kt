package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.event.AnalyticsEvent

internal class NativeSession(
    private val sdkName: String,
    private val eventDispatcher: AnalyticsDispatcher
) {
    private val instanceId = AnalyticsDispatcher.generateUuid()

    fun logEvent(event: AnalyticsEvent) {
        eventDispatcher.logEvent(
            event.addParam(Pair("sdkName", sdkName)).addParam(Pair("instanceId", instanceId))
        )
    }
}
