/*
 * Builds and connects the shared state, context dispatcher, analytics, configuration loading and
 * the web-view and native-bridge plumbing for one native SDK. Properties and init blocks run top
 * to bottom. That order creates the analytics singleton with this core's dispatcher, then loads
 * configuration, then creates the session, and only then logs the init event. The controller and
 * bridge get only weak references to the state, which this core holds strongly. Web views are
 * attached through the controller, the global registry and the bridge in turn, and messages are
 * passed to the bridge.
 */
package com.selviren.mobile.sdk.core

import android.webkit.WebView
import com.selviren.mobile.sdk.core.analytics.AnalyticsDispatcher
import com.selviren.mobile.sdk.core.analytics.NativeSession
import com.selviren.mobile.sdk.core.analytics.logEvent
import com.selviren.mobile.sdk.core.analytics.newInfoEvent
import com.selviren.mobile.sdk.core.bridge.BridgeMessage
import com.selviren.mobile.sdk.core.bridge.SdkState
import com.selviren.mobile.sdk.core.dispatcher.DefaultContextDispatcher
import com.selviren.mobile.sdk.core.i.PresentationMode
import com.selviren.mobile.sdk.core.i.WebViewController
import com.selviren.mobile.sdk.core.i.WebViewRegistry
import com.selviren.mobile.sdk.core.io.ConfigurationManager
import com.selviren.mobile.sdk.core.natives.NativeBridge
import com.selviren.mobile.sdk.core.natives.NativeComponents
import com.selviren.mobile.sdk.core.natives.NativeDelegate
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference

/**
 * The implementation of an internal `Bridge` that communicates with the `WebView`.
 * @param nativeSdkName: name of the native sdk
 */
internal class SdkCore(nativeSdkName: String) {
    internal companion object {
        private const val ANALYTICS_EVENT_COMMON_SDK_INIT = "commonSdkInit"
    }

    /**
     * Internal and shared
     * [com.selviren.mobile.sdk.core.bridge.SdkState]
     */
    private val state = SdkState()

    /**
     * Context dispatcher shared by the components
     */
    private val storage = DefaultContextDispatcher()

    /**
     * Analytics event dispatcher
     */
    private val analytics = AnalyticsDispatcher.getOrCreate(storage)

    /**
     * load reads ConfigurationManager.instance, so it comes after initialize in this block; a new
     * OkHttpClient is built for each SdkCore.
     */
    init {
        ConfigurationManager.initialize(OkHttpClient.Builder().build())
        ConfigurationManager.instance.load()
    }

    /**
     * Used internally for analytics
     */
    private val nativeSession = NativeSession(
        sdkName = nativeSdkName,
        eventDispatcher = analytics
    )

    /**
     * The top-level logEvent goes through AnalyticsDispatcher.getInstance(), which works here only
     * because the analytics property above has already created the singleton.
     */
    init {
        // Log Common SDK init event
        logEvent(
            newInfoEvent(ANALYTICS_EVENT_COMMON_SDK_INIT)
        )
    }

    /**
     * Internal [com.selviren.mobile.sdk.core.i.WebViewController]
     * for the attached web views
     */
    private val webViewController = WebViewController(
        contextDispatcher = storage,
        sdkState = WeakReference(state),
        nativeSession = nativeSession
    )

    /**
     * The internal native bridge
     */
    private val nativeBridge = NativeBridge(
        contextDispatcher = storage,
        name = nativeSdkName,
        sdkState = WeakReference(state),
        webViewController = webViewController,
        nativeSession = nativeSession
    )


    fun attachWebView(
        webView: WebView,
        componentName: String?
    ) {

        // The native component returned for this web view is registered first in the global
        // registry and then with the bridge.
        val nativeComponent = webViewController.attach(
            webView,
            PresentationMode.PRIMARYOWNED,
            componentName
        )

        WebViewRegistry.instance.register(nativeComponent)

        nativeBridge.registerComponent(nativeComponent)
    }

    /**
     * Only the controller is told about a detach; the registry and the bridge are not updated
     * here.
     */
    fun detachWebView(webView: WebView) = webViewController.detach(webView)

    fun setDelegate(delegate: NativeDelegate) = nativeBridge.setDelegate(delegate)

    fun setPerformanceListener(pc: NativeComponents) = nativeBridge.setPerformanceListener(pc)

    /**
     * The message is passed to the bridge on the caller's thread.
     */
    fun sendMessage(message: BridgeMessage) {
        nativeBridge.handleMessage(message)
    }
}
