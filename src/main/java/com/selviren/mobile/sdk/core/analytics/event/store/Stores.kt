package com.selviren.mobile.sdk.core.analytics.event.store

import android.os.Build
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

internal class SessionStore private constructor() {
    private val id = UUID.randomUUID().toString()
    private val started = System.currentTimeMillis()

    fun session(): Map<String, Any> = mapOf("id" to id, "started" to started)

    companion object {
        fun create() = SessionStore()
    }
}

internal class EventStore2 private constructor() {
    private val sequence = AtomicLong()

    fun next(): Long = sequence.incrementAndGet()

    companion object {
        fun create() = EventStore2()
    }
}

internal class ContextStore private constructor() {
    fun context(): Map<String, String> = mapOf(
        "os" to "Android ${Build.VERSION.RELEASE}",
        "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "app" to (KlarnaMobileSDKCommon.application?.packageName ?: "not-available")
    )

    companion object {
        fun create() = ContextStore()
    }
}
