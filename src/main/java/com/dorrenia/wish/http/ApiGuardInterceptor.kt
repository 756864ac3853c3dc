/*
 * Adds the headers that ApiGuardManager.getHeaders returns for the request URL whenever
 * ApiGuardManager.canUse is true, and passes each response to ApiGuardManager.parseResponse before
 * returning it; otherwise requests pass through untouched.
 */
package com.dorrenia.wish.http

import com.dorrenia.wish.application.ApiGuardManager
import okhttp3.Interceptor
import okhttp3.Response

class ApiGuardInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (!ApiGuardManager.canUse) {
            chain.proceed(chain.request())
        } else {
            val originalRequest = chain.request()
            val headers = ApiGuardManager.getHeaders(originalRequest.url().toString())
            val builder = originalRequest.newBuilder()
            for ((key, value) in headers) {
                // addHeader appends, so a header already on the request with the same name stays
                // alongside the new one.
                builder.addHeader(key, value)
            }
            return chain.proceed(builder.build()).also {
                ApiGuardManager.parseResponse(it)
            }
        }
    }
}
