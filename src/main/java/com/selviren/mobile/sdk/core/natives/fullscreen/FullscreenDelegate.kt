/*
 * Turns bridge messages about a fullscreen web view into NativeBridge calls. The action strings in
 * canHandle and handleMessage must stay in step, since handleMessage quietly ignores any action it
 * has no branch for. Each handler reads its inputs through ParamsReader. The load and height
 * handlers log an error and do nothing when a required param is missing. The show and hide
 * handlers always send back a response that carries the request's messageId and a "true" or
 * "false" success string.
 */
package com.selviren.mobile.sdk.core.natives.fullscreen

import com.selviren.mobile.sdk.core.communication.BridgeMessage
import com.selviren.mobile.sdk.core.communication.ParamsReader
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.natives.NativeBridge
import com.selviren.mobile.sdk.core.natives.NativeDelegate
import com.selviren.mobile.sdk.core.natives.params.FullscreenParams

internal class FullscreenDelegate : NativeDelegate {

    /**
     * Must accept exactly the actions that handleMessage dispatches, or an accepted message will
     * do nothing.
     */
    override fun canHandle(message: BridgeMessage): Boolean {
        return when (message.action) {
            "fullscreenLoadHtml", "fullscreenLoadUrl", "fullscreenHide", "fullscreenShow", "heightChanged" -> true
            else -> false
        }
    }

    /**
     * There is no else branch, so an unknown action is a no-op and this relies on canHandle being
     * checked first.
     */
    override fun handleMessage(message: BridgeMessage, nativeFunctionsController: NativeBridge) {
        when (message.action) {
            "fullscreenLoadHtml" -> loadHtmlIntoWebView(message, nativeFunctionsController)
            "fullscreenLoadUrl" -> loadUrlIntoWebView(message, nativeFunctionsController)
            "fullscreenHide" -> hideFullscreen(message, nativeFunctionsController)
            "fullscreenShow" -> showFullscreen(message, nativeFunctionsController)
            "heightChanged" -> handleHeightChanged(message, nativeFunctionsController)
        }
    }

    private fun loadUrlIntoWebView(message: BridgeMessage, nativeBridge: NativeBridge) {
        val url = ParamsReader.readUrl(message.params)

        if (url != null) {
            nativeBridge.loadUrl(url)
        } else {
            Logger.logError(
                origin = this,
                message = "SeparateFullscreenDelegate loadUrlIntoWebView: " +
                    "Failed to read url from params in message"
            )
        }
    }

    private fun loadHtmlIntoWebView(message: BridgeMessage, nativeBridge: NativeBridge) {
        val html = ParamsReader.readHtml(message.params)
        val url = ParamsReader.readUrl(message.params)

        // Both html and url are required, and if either is missing nothing loads and only an error
        // is logged.
        if (html != null && url != null) {
            nativeBridge.loadHtml(html, url)
        } else {
            Logger.logError(
                origin = this,
                message = "SeparateFullscreenDelegate loadHtmlIntoWebView: " +
                    "Failed to read html and/or url from params in message"
            )
        }
    }

    private fun showFullscreen(
        message: BridgeMessage,
        nativeBridge: NativeBridge
    ) {
        // A missing placement is logged but does not stop the show, which goes ahead with an empty
        // placement string.
        val placement = ParamsReader.readPlacement(message.params) ?: run {
            Logger.logError(
                origin = this,
                message = "SeparateFullscreenDelegate"
            )
            ""
        }

        val size = ParamsReader.readSize(message.params)
        // Only backdrop gets a default here, while size, close button and back press stay null
        // when absent.
        val backdrop = ParamsReader.readBackdrop(message.params) ?: "darken"
        val showCloseButton = ParamsReader.readShowCloseButton(message.params)
        val allowBackPress = ParamsReader.readAllowBackPress(message.params)

        val params = FullscreenParams(
            placement,
            size,
            backdrop,
            showCloseButton,
            allowBackPress
        )
        val success = nativeBridge.showFullscreen(params)
        val successAsString = if (success) "true" else "false"
        // The reply goes to the original sender with the same messageId, so the caller can match
        // it to its request.
        val response = BridgeMessage(
            action = "fullscreenShowResponse",
            sender = nativeBridge.getReceiver(),
            receiver = message.sender,
            messageId = message.messageId,
            params = mapOf(
                "success" to successAsString
            )
        )
        // The web view is restored for the sender before the response is sent, and only when the
        // show succeeded.
        if (success) {
            nativeBridge.restoreWebView(message.sender)
        }
        nativeBridge.sendMessage(response)
    }

    private fun hideFullscreen(
        message: BridgeMessage,
        nativeBridge: NativeBridge
    ) {
        // Success only reports whether a fullscreen was showing, and restoreWebView(null) does the
        // hiding.
        val success = nativeBridge.isFullscreen()
        val successAsString = if (success) "true" else "false"
        val response = BridgeMessage(
            action = "fullscreenHideResponse",
            sender = nativeBridge.getReceiver(),
            receiver = message.sender,
            messageId = message.messageId,
            params = mapOf(
                "success" to successAsString
            )
        )
        if (success) {
            nativeBridge.restoreWebView(null)
        }
        nativeBridge.sendMessage(response)
    }

    private fun handleHeightChanged(
        message: BridgeMessage,
        nativeBridge: NativeBridge
    ) {
        val height = ParamsReader.readHeight(message.params)
        if (height == null) {
            Logger.logError(
                origin = this,
                message = "Incorrect or missing height param in message."
            )
            // An invalid height returns early and leaves the current fullscreen height unchanged.
            return
        }
        nativeBridge.updateFullscreenHeight(
            height
        )
    }
}
