/*
 * Holds the init script URL, which Gson reads as an EndPointUrl from the "init-script-url" JSON
 * key.
 */
package com.selviren.mobile.sdk.core.io.configuration.sdk

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.EndPointUrl

internal data class Initialization(
    @SerializedName("init-script-url")
    val initScriptUrl: EndPointUrl
)
