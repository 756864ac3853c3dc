/*
 * Holds the onload debug script URL as a plain string, which Gson reads from the
 * "onload-debug-script-url" JSON key.
 */
package com.selviren.mobile.sdk.core.io.configuration.sdk.debugging

import com.google.gson.annotations.SerializedName

internal data class WebView(
    @SerializedName("onload-debug-script-url")
    val onLoadDebugScriptUrl: String
)
