/*
 * Turns configuration strings into the logging-level and AccessLevel enums by capitalizing the
 * first character and looking up the constant with that name.
 */
@file:JvmName("ConsoleKt")

package com.selviren.mobile.sdk.core.io.configuration.sdk.debugging

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.core.f.a_2 as AccessLevel

/**
 * For example, "debug" becomes "Debug". Only the first character changes, so the rest must already
 * match the constant name, and an unknown name makes valueOf throw IllegalArgumentException.
 */
internal fun String.toKlarnaLoggingLevel(): KlarnaLoggingLevel {
    return KlarnaLoggingLevel.valueOf(this.capitalize())
}

internal fun String.toKlarnaAccessLevel(): AccessLevel {
    return AccessLevel.valueOf(this.capitalize())
}
