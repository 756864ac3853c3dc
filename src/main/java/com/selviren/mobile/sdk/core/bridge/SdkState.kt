package com.selviren.mobile.sdk.core.bridge

import com.selviren.mobile.sdk.core.i.WebViewComponent
import com.selviren.mobile.sdk.core.natives.params.FullscreenParams

internal class SdkState {
    val components: MutableMap<String, WebViewComponent> = mutableMapOf()

    var fullscreen: FullscreenParams? = null
}
