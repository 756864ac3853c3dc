package com.selviren.mobile.sdk.core.io.configuration

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.sdk.Debugging
import com.selviren.mobile.sdk.core.io.configuration.sdk.Initialization
import com.selviren.mobile.sdk.core.io.configuration.sdk.Payments
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.EndPointUrl

internal data class ConfigFile(
    @SerializedName("configuration")
    val configuration: Configuration?
)

internal data class Configuration(
    @SerializedName("klarna-sdk")
    val klarnaSdk: KlarnaSdk?
)

internal data class KlarnaSdk(
    @SerializedName("analytics")
    val analytics: Analytics?,
    @SerializedName("initialization")
    val initialization: Initialization?,
    @SerializedName("payments")
    val payments: Payments?,
    @SerializedName("debugging")
    val debugging: Debugging?
)

internal data class Analytics(
    @SerializedName("prod-endpoint-url")
    val prodEndPointUrl: EndPointUrl?,
    @SerializedName("test-endpoint-url")
    val testEndpointUrl: EndPointUrl?
)
