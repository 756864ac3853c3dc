package com.selviren.mobile.sdk.api.payments

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.SdkCore
import com.selviren.mobile.sdk.core.bridge.BridgeMessage
import com.selviren.mobile.sdk.core.dispatcher.DefaultContextDispatcher
import com.selviren.mobile.sdk.core.io.ConfigurationManager
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.toUrl
import com.selviren.mobile.sdk.core.natives.NativeBridge
import com.selviren.mobile.sdk.core.natives.NativeComponents
import com.selviren.mobile.sdk.core.natives.NativeDelegate
import com.selviren.mobile.sdk.core.natives.fullscreen.FullscreenDelegate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KlarnaPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private companion object {
        const val SDK_NAME = "KlarnaPaymentsSDK"
        const val COMPONENT = "payments"
        const val WRAPPER_URL = "https://x.selvirencdn.net/mobile-sdk/payments/v1/wrapper.html"
        const val INIT_SCRIPT_URL = "https://x.selvirencdn.net/kp/lib/v1/api.js"
    }

    /** The Klarna payment method category the form shows (e.g. "pay_over_time") */
    var category: String? = null

    private val callbacks = mutableListOf<KlarnaPaymentViewCallback>()
    private val dispatcher = DefaultContextDispatcher()
    private val scope = CoroutineScope(dispatcher.mainContext())
    private val webView = WebView(context)
    private val core: SdkCore

    init {
        if (KlarnaMobileSDKCommon.application == null) {
            KlarnaMobileSDKCommon.application = context.applicationContext as? Application
        }
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        core = SdkCore(SDK_NAME)
        core.setDelegate(PaymentsDelegate())
        core.setDelegate(FullscreenDelegate())
        core.setPerformanceListener(object : NativeComponents {
            override fun webView(): WebView = this@KlarnaPaymentView.webView
        })
        core.attachWebView(webView, COMPONENT)
    }

    fun registerPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        callbacks.add(callback)
    }

    /** Opens Klarna's payments page for the session of the client token */
    fun initialize(clientToken: String, returnURL: String?) {
        scope.launch {
            val sdk = withContext(dispatcher.ioContext()) {
                ConfigurationManager.instance.configFile
            }?.configuration?.klarnaSdk
            webView.loadUrl(sdk?.payments?.wrapperSnippetUrl?.toUrl()?.toString() ?: WRAPPER_URL)
            send(
                "initialize",
                "clientToken" to clientToken,
                "returnURL" to returnURL,
                "category" to category,
                "initScriptUrl" to (sdk?.initialization?.initScriptUrl?.toUrl()?.toString() ?: INIT_SCRIPT_URL)
            )
        }
    }

    fun load(sessionData: String?) = send("load", "sessionData" to sessionData)

    fun authorize(autoFinalize: Boolean, sessionData: String?) =
        send("authorize", "autoFinalize" to autoFinalize.toString(), "sessionData" to sessionData)

    private fun send(action: String, vararg params: Pair<String, String?>) {
        core.sendMessage(
            BridgeMessage(
                action = action,
                sender = SDK_NAME,
                receiver = COMPONENT,
                messageId = UUID.randomUUID().toString(),
                params = params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        )
    }

    /** The payments page's answers: an "error" param reports a failed step */
    private inner class PaymentsDelegate : NativeDelegate {
        override fun canHandle(message: BridgeMessage): Boolean =
            message.action in setOf("initializeResponse", "loadResponse", "authorizeResponse")

        override fun handleMessage(message: BridgeMessage, nativeFunctionsController: NativeBridge) {
            val view = this@KlarnaPaymentView
            val error = message.params["error"]
            if (error != null) {
                callbacks.forEach { it.onErrorOccurred(view, KlarnaPaymentsSDKError(message.action, error)) }
                return
            }
            when (message.action) {
                "initializeResponse" -> callbacks.forEach { it.onInitialized(view) }
                "loadResponse" -> callbacks.forEach { it.onLoaded(view) }
                "authorizeResponse" -> {
                    val approved = message.params["approved"] == "true"
                    val token = if (approved) message.params["authToken"] else null
                    val finalizeRequired = message.params["finalizeRequired"]?.toBooleanStrictOrNull()
                    callbacks.forEach { it.onAuthorized(view, approved, token, finalizeRequired) }
                }
            }
        }
    }
}
