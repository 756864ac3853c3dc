package com.selviren.mobile.sdk.core.i

import android.annotation.SuppressLint
import android.webkit.WebView
import com.selviren.mobile.sdk.core.analytics.NativeSession
import com.selviren.mobile.sdk.core.analytics.newDebugEvent
import com.selviren.mobile.sdk.core.bridge.SdkState
import com.selviren.mobile.sdk.core.dispatcher.ContextDispatcher
import java.lang.ref.WeakReference

internal class WebViewController(
    private val contextDispatcher: ContextDispatcher,
    private val sdkState: WeakReference<SdkState>,
    private val nativeSession: NativeSession
) {
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun attach(webView: WebView, mode: PresentationMode, componentName: String?): WebViewComponent {
        val component = WebViewComponent(componentName ?: mode.name.lowercase(), webView, mode, contextDispatcher)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(component.hook, WebViewComponent.HOOK)
        sdkState.get()?.components?.put(component.name, component)
        nativeSession.logEvent(newDebugEvent("webViewAttached").addParam(Pair("component", component.name)))
        return component
    }

    fun detach(webView: WebView) {
        webView.removeJavascriptInterface(WebViewComponent.HOOK)
        sdkState.get()?.components?.values?.removeAll { it.webView === webView }
    }
}
