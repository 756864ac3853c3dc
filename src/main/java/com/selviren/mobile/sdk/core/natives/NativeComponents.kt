package com.selviren.mobile.sdk.core.natives

import android.webkit.WebView

/**
 * The native view hosting the SDK's web views: the fullscreen opens over it
 */
internal interface NativeComponents {
    fun webView(): WebView?
}
