package com.selviren.mobile.sdk.core.analytics.event

internal enum class EventLevel {
    Debug, Info, Error
}
