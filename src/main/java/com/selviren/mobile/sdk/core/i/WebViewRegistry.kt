package com.selviren.mobile.sdk.core.i

import java.lang.ref.WeakReference

internal class WebViewRegistry private constructor() {
    companion object {
        val instance = WebViewRegistry()
    }

    private val components = mutableListOf<WeakReference<WebViewComponent>>()

    @Synchronized
    fun register(component: WebViewComponent) {
        components.removeAll { reference ->
            val other = reference.get()
            if (other != null && other !== component && other.webView === component.webView) {
                other.onMessage = null
            }
            other == null || other.webView === component.webView
        }
        components.add(WeakReference(component))
    }
}
