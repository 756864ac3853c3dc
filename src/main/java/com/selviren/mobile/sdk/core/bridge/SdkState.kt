package com.selviren.mobile.sdk.core.bridge

import com.selviren.mobile.sdk.core.i.WebViewComponent
import com.selviren.mobile.sdk.core.natives.params.FullscreenParams

/**
 * The state an SDK instance's components share: its attached web views by name and the fullscreen shown
 */
internal class SdkState {
    val components: MutableMap<String, WebViewComponent> = mutableMapOf()

    var fullscreen: FullscreenParams? = null
}
