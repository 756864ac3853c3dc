package com.selviren.mobile.sdk.core.i

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.selviren.mobile.sdk.core.bridge.BridgeMessage
import com.selviren.mobile.sdk.core.dispatcher.ContextDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WebViewComponent(
    val name: String,
    val webView: WebView,
    val mode: PresentationMode,
    contextDispatcher: ContextDispatcher
) {
    companion object {
        const val HOOK = "KlarnaNativeHook"
    }

    private val scope = CoroutineScope(contextDispatcher.mainContext())

    /** Where the page's messages go: the bridge the component is registered with */
    @Volatile
    var onMessage: ((BridgeMessage) -> Unit)? = null

    val hook = Hook()

    inner class Hook {
        @JavascriptInterface
        fun postMessage(json: String) {
            val message = BridgeMessage.fromJson(json) ?: return
            scope.launch { onMessage?.invoke(message) }
        }
    }

    fun post(message: BridgeMessage) {
        scope.launch {
            webView.evaluateJavascript("window.__KlarnaNativeHookMessage(${message.toJson()});", null)
        }
    }
}
