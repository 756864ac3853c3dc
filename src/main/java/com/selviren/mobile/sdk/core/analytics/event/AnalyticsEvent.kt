package com.selviren.mobile.sdk.core.analytics.event

import com.selviren.mobile.sdk.core.analytics.event.store.ContextStore
import com.selviren.mobile.sdk.core.analytics.event.store.EventStore2
import com.selviren.mobile.sdk.core.analytics.event.store.SessionStore

internal class AnalyticsEvent(val name: String, val level: EventLevel) {

    private val params = mutableMapOf<String, String>()

    /** An event that reports a message (an error, unless it has no message) */
    constructor(name: String?, message: String?) :
        this(name ?: "unnamedEvent", if (message == null) EventLevel.Info else EventLevel.Error) {
        message?.let { addParam(Pair("message", it)) }
    }

    fun addParam(param: Pair<String, String>): AnalyticsEvent {
        params[param.first] = param.second
        return this
    }

    fun build(sessionStore: SessionStore, eventStore: EventStore2, contextStore: ContextStore): AnalyticsEvent2 {
        return AnalyticsEvent2(
            name,
            mapOf(
                "name" to name,
                "level" to level.name,
                "sequence" to eventStore.next(),
                "session" to sessionStore.session(),
                "context" to contextStore.context(),
                "params" to params.toMap()
            )
        )
    }
}
