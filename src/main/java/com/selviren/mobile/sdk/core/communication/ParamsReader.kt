package com.selviren.mobile.sdk.core.communication

internal object ParamsReader {
    fun readUrl(params: Map<String, String>): String? = params["url"]

    fun readHtml(params: Map<String, String>): String? = params["html"]

    fun readPlacement(params: Map<String, String>): String? = params["placement"]

    fun readSize(params: Map<String, String>): Float? = params["size"]?.toFloatOrNull()

    fun readBackdrop(params: Map<String, String>): String? = params["backdrop"]

    fun readShowCloseButton(params: Map<String, String>): Boolean? = params["showCloseButton"]?.toBooleanStrictOrNull()

    fun readAllowBackPress(params: Map<String, String>): Boolean? = params["allowBackPress"]?.toBooleanStrictOrNull()

    fun readHeight(params: Map<String, String>): Float? = params["height"]?.toFloatOrNull()
}
