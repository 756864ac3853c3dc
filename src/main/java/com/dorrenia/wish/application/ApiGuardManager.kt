package com.dorrenia.wish.application

import okhttp3.Response

object ApiGuardManager {

    val canUse: Boolean = false

    /** The guard's headers for a request to [url]: none while the guard can't be used. */
    fun getHeaders(url: String): Map<String, String> = emptyMap()

    /** Hands a reply to the guard; only called while [canUse]. */
    fun parseResponse(response: Response) {
        check(canUse) { "API guard unavailable: can't parse the reply to ${response.request().url()}" }
    }
}
