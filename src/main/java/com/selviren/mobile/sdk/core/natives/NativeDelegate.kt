package com.selviren.mobile.sdk.core.natives

import com.selviren.mobile.sdk.core.communication.BridgeMessage

/**
 * Handles the bridge messages addressed to the native SDK that it can handle
 */
internal interface NativeDelegate {
    fun canHandle(message: BridgeMessage): Boolean

    fun handleMessage(message: BridgeMessage, nativeFunctionsController: NativeBridge)
}
