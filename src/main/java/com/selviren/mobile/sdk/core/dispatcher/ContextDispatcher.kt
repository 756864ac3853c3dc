package com.selviren.mobile.sdk.core.dispatcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal interface ContextDispatcher {
    /** Network and disk work */
    fun ioContext(): CoroutineContext

    /** Views and web views */
    fun mainContext(): CoroutineContext
}

internal class DefaultContextDispatcher : ContextDispatcher {
    override fun ioContext(): CoroutineContext = Dispatchers.IO

    override fun mainContext(): CoroutineContext = Dispatchers.Main
}
