/*
 * When the experiment flag allows it, times each request and logs one network image performance
 * event with the URL, body size, elapsed time, CDN cache result, display source and status code,
 * then returns the response unchanged.
 */
package com.dorrenia.wish.http

import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import okhttp3.Interceptor
import okhttp3.Response

class ImageLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!ExperimentDataCenter.getInstance().shouldLogNetworkImagePerf()) return chain.proceed(chain.request())

        val request = chain.request()
        // The time is wall-clock milliseconds around chain.proceed, so it covers every interceptor
        // after this one as well as the network call.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        val endTime = System.currentTimeMillis()
        val url = request.url()
        // A missing body counts as 0, and OkHttp reports -1 when the length is unknown, which is
        // logged as is.
        val downloadSize = response.body()?.contentLength() ?: 0L
        val cdnHeader = response.header("x-cache")
        // Null when there is no x-cache header and then logged as "n/a"; for example "HIT" gives
        // true and "MISS" gives false.
        val cdnHit: Boolean? = cdnHeader?.contains("hit", ignoreCase = true)
        // The request tag tells where the image is shown
        val origination = request.tag() as? Int ?: -1
        // A tag that is not an Int becomes -1, so it is logged as "other".
        val source = when (origination) {
            0 -> "feed"
            1 -> "detail"
            else -> "other"
        }

        val params: Map<String, String> = mapOf(
                "url" to url.toString(),
                "download_size" to downloadSize.toString(),
                "response_time" to (endTime - startTime).toString(),
                "cdn_hit" to (cdnHit?.toString() ?: "n/a"),
                "source" to source,
                "response_code" to response.code().toString()
        )
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_NETWORK_IMAGE_PERF.log(params)

        return response
    }
}
