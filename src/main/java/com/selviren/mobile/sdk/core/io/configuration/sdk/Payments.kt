/*
 * Holds the wrapper snippet URL, which Gson reads as an EndPointUrl from the "wrapper-snippet-url"
 * JSON key.
 */
package com.selviren.mobile.sdk.core.io.configuration.sdk

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.EndPointUrl

internal data class Payments(
    @SerializedName("wrapper-snippet-url")
    val wrapperSnippetUrl: EndPointUrl
)
