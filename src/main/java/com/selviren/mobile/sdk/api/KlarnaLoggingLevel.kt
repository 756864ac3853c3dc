package com.selviren.mobile.sdk.api

/**
 * How much the SDK writes to the device log
 */
enum class KlarnaLoggingLevel {
    Off, Error, Verbose
}
