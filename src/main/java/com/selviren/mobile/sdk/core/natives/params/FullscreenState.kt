package com.selviren.mobile.sdk.core.natives.params

/**
 * Stages of moving the webview into and out of fullscreen, in the order they are passed
 */
internal enum class FullscreenState {

    /**
     * Resting state: no transition running, so heights apply to the webview directly.
     */
    Gone,

    ReplacedWebView,

    PresentingFullscreen,

    ReplacedOverlay
}
