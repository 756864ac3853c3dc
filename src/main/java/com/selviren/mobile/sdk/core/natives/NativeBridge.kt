package com.selviren.mobile.sdk.core.natives

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import com.selviren.mobile.sdk.core.analytics.NativeSession
import com.selviren.mobile.sdk.core.analytics.newEvent
import com.selviren.mobile.sdk.core.bridge.BridgeMessage
import com.selviren.mobile.sdk.core.bridge.SdkState
import com.selviren.mobile.sdk.core.dispatcher.ContextDispatcher
import com.selviren.mobile.sdk.core.i.PresentationMode
import com.selviren.mobile.sdk.core.i.WebViewComponent
import com.selviren.mobile.sdk.core.i.WebViewController
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.natives.params.FullscreenParams
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeBridge(
    contextDispatcher: ContextDispatcher,
    private val name: String,
    private val sdkState: WeakReference<SdkState>,
    private val webViewController: WebViewController,
    private val nativeSession: NativeSession
) {
    companion object {
        const val FULLSCREEN_COMPONENT = "fullscreen"
    }

    private val scope = CoroutineScope(contextDispatcher.mainContext())
    private val delegates = mutableListOf<NativeDelegate>()
    private var nativeComponents: NativeComponents? = null
    private var fullscreenDialog: Dialog? = null

    fun registerComponent(component: WebViewComponent) {
        component.onMessage = { handleMessage(it) }
    }

    fun setDelegate(delegate: NativeDelegate) {
        delegates.add(delegate)
    }

    fun setPerformanceListener(components: NativeComponents) {
        nativeComponents = components
    }

    fun getReceiver(): String = name

    fun sendMessage(message: BridgeMessage) = handleMessage(message)

    fun handleMessage(message: BridgeMessage) {
        scope.launch {
            val component = sdkState.get()?.components?.get(message.receiver)
            val delegate = if (message.receiver == name) delegates.firstOrNull { it.canHandle(message) } else null
            when {
                component != null -> component.post(message)
                delegate != null -> delegate.handleMessage(message, this@NativeBridge)
                else -> {
                    Logger.logError(this@NativeBridge, "Nobody handles ${message.action} to ${message.receiver}")
                    nativeSession.logEvent(newEvent("unhandledBridgeMessage", "${message.action} to ${message.receiver}"))
                }
            }
        }
    }

    fun showFullscreen(params: FullscreenParams): Boolean {
        val state = sdkState.get() ?: return false
        val context = nativeComponents?.webView()?.context ?: return false
        if (state.fullscreen != null) {
            return false
        }
        val webView = WebView(context)
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(webView)
        dialog.setCancelable(params.allowBackPress ?: true)
        dialog.setOnDismissListener { restoreWebView(null) }
        registerComponent(webViewController.attach(webView, PresentationMode.SEPARATEFULLSCREEN, FULLSCREEN_COMPONENT))
        state.fullscreen = params
        fullscreenDialog = dialog
        dialog.show()
        return true
    }

    fun isFullscreen(): Boolean = sdkState.get()?.fullscreen != null

    /** Shows the named web view again; without a name, closes the fullscreen */
    fun restoreWebView(componentName: String?) {
        if (componentName != null) {
            sdkState.get()?.components?.get(componentName)?.webView?.visibility = View.VISIBLE
            return
        }
        val dialog = fullscreenDialog ?: return
        fullscreenDialog = null
        sdkState.get()?.fullscreen = null
        fullscreenWebView()?.let { webViewController.detach(it) }
        dialog.dismiss()
    }

    fun loadUrl(url: String) {
        fullscreenWebView()?.loadUrl(url)
    }

    fun loadHtml(html: String, url: String) {
        fullscreenWebView()?.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
    }

    /** The fullscreen's height, in dp */
    fun updateFullscreenHeight(height: Float) {
        val webView = fullscreenWebView() ?: return
        webView.layoutParams = webView.layoutParams.apply {
            this.height = (height * webView.resources.displayMetrics.density).toInt()
        }
    }

    private fun fullscreenWebView(): WebView? = sdkState.get()?.components?.get(FULLSCREEN_COMPONENT)?.webView
}
