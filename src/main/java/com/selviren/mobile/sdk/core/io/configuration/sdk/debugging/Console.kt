/*
 * Keeps level, privacy and the log endpoint URL as raw JSON strings, which the String extensions
 * in ConsoleKt can turn into enum values.
 */
package com.selviren.mobile.sdk.core.io.configuration.sdk.debugging

import com.google.gson.annotations.SerializedName

internal data class Console(
    @SerializedName("level")
    val level: String,
    @SerializedName("privacy")
    val privacy: String,
    @SerializedName("log-endpoint-url")
    val logEndpointUrl: String
)
