package com.selviren.mobile.sdk.core.natives

import android.webkit.WebView

internal interface NativeComponents {
    fun webView(): WebView?
}
