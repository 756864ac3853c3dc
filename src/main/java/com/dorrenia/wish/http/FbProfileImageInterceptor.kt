/*
 * Rewrites Graph picture requests that have no access_token so they carry the current Facebook
 * access token as a query parameter and use the https scheme; every other request proceeds
 * unchanged.
 */
package com.dorrenia.wish.http

import com.facebook.AccessToken
import okhttp3.Interceptor
import okhttp3.Response

class FbProfileImageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request()
        val url = chain.request().url()
        // Only add access token for picture requests without an existing access token
        if ("graph.facebook.com" == url.host() && url.pathSegments().contains("picture") && !url.queryParameterNames().contains("access_token")) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // When there is no current token, or it has no token string, newRequest stays the
            // original request, so the picture is fetched without a token.
            accessToken?.token?.let { token ->
                val builder = url.newBuilder()
                builder.scheme("https")
                builder.addQueryParameter("access_token", token)
                val newUrl = builder.build()
                newRequest = chain.request()
                        .newBuilder()
                        .url(newUrl)
                        .build()
            }
        }
        return chain.proceed(newRequest)
    }
}
