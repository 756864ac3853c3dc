package com.selviren.mobile.sdk.core.natives

import com.selviren.mobile.sdk.core.communication.BridgeMessage

internal interface NativeDelegate {
    fun canHandle(message: BridgeMessage): Boolean

    fun handleMessage(message: BridgeMessage, nativeFunctionsController: NativeBridge)
}
