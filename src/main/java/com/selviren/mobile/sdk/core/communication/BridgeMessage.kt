package com.selviren.mobile.sdk.core.communication

internal typealias BridgeMessage = com.selviren.mobile.sdk.core.bridge.BridgeMessage
