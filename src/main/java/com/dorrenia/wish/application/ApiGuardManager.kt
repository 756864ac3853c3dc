package com.dorrenia.wish.application

import okhttp3.Response

/**
 * The bridge between the app's requests and the API-guard SDK (com.talradex). That SDK is not in
 * this build (its strings are decoded from data the tree lacks), so the guard can't be used:
 * [canUse] is false and requests pass through [com.dorrenia.wish.http.ApiGuardInterceptor] as they are.
 */
object ApiGuardManager {

    val canUse: Boolean = false

    /** The guard's headers for a request to [url]: none while the guard can't be used. */
    fun getHeaders(url: String): Map<String, String> = emptyMap()

    /** Hands a reply to the guard; only called while [canUse]. */
    fun parseResponse(response: Response) {
        check(canUse) { "API guard unavailable: can't parse the reply to ${response.request().url()}" }
    }
}
