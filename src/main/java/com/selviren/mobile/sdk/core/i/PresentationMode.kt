package com.selviren.mobile.sdk.core.i

internal enum class PresentationMode {
    PRIMARYOWNED, SEPARATEFULLSCREEN
}
