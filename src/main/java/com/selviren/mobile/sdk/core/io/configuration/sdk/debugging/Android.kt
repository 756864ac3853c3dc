/*
 * Carries a single Boolean, read from the "make-webviews-debuggable" JSON key, for making web
 * views debuggable.
 */
package com.selviren.mobile.sdk.core.io.configuration.sdk.debugging

import com.google.gson.annotations.SerializedName

internal data class Android(
    @SerializedName("make-webviews-debuggable")
    val makeWebViewsDebuggable: Boolean
)
