package com.selviren.mobile.sdk.api

enum class KlarnaLoggingLevel {
    Off, Error, Verbose
}
