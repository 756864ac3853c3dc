package com.selviren.mobile.sdk.core.i

/**
 * How a web view of the SDK is shown: in the app's own layout, or in the SDK's separate fullscreen
 */
internal enum class PresentationMode {
    PRIMARYOWNED, SEPARATEFULLSCREEN
}
