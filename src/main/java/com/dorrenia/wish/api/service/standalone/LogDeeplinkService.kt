/*
 * Reports a followed deep link to the backend by copying its fields into one logging request. The
 * call is fire-and-forget: success is only written to the debug log, and failure is also sent to
 * the crash logger as a non-fatal exception. The deep link's uri text serves as the call
 * identifier given to the base service.
 */
package com.dorrenia.wish.api.service.standalone

import android.util.Log

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.MultiApiService
import com.dorrenia.wish.extensions.JsonUtils
import com.dorrenia.wish.link.DeepLink

class LogDeeplinkService : MultiApiService() {
    fun requestService(deeplink: DeepLink) {
        val request = ApiRequest("mobile/log-deep-link")
        request.addParameter("target_type", deeplink.targetType.name)
        // Because uri is nullable, a link without one passes null for url here instead of failing.
        request.addParameter("url", deeplink.uri?.toString())
        request.addParameter("ixsafen_id", deeplink.ixsafenApplicantId)
        request.addParameter("another_app_url", deeplink.linkUri)
        request.addParameter("merchant", deeplink.merchant)
        request.addParameter("brand", deeplink.brand)
        request.addParameter("product_id", deeplink.productId)
        request.addParameter("variation_id", deeplink.variationId)
        request.addParameter("category_id", deeplink.categoryId)
        request.addParameter("tag_id", deeplink.tagId)
        request.addParameter("query", deeplink.query)
        request.addParameter("cids", deeplink.products)
        request.addParameter("price", deeplink.price)
        request.addParameter("credit", deeplink.credit)
        request.addParameter("title", deeplink.title)
        request.addParameter("user_id", deeplink.userId)
        request.addParameter("wishlist_id", deeplink.wishlistId)
        request.addParameter("pickup_store_id", deeplink.pickupStoreId)
        request.addParameter("is_klarna_paypal", deeplink.klarnaPayPal)
        request.addParameter("should_show_cart_error_message", deeplink.showCartError)
        request.addParameter("is_google_deferred", deeplink.isGoogleDeferred)
        request.addParameter("app_action_status", deeplink.appActionStatus)
        // The extra parameters are serialized to a single JSON string and sent only when
        // non-empty, so an empty collection adds no product_extra_parameters key.
        if (deeplink.extraParams.isNotEmpty()) {
            request.addParameter("product_extra_parameters", JsonUtils.toJson(deeplink.extraParams))
        }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                Log.d(LogDeeplinkService::class.java.canonicalName, "Successfully logged ${deeplink.uri}")
            }

            override fun handleFailure(response: ApiResponse?, responseMsg: String?) {
                val logMsg = "Failed to log ${deeplink.uri}: $responseMsg"
                // The Exception is built only for reporting; nothing is thrown, and the caller is
                // not notified.
                WishCrashLogger.logNonFatal(Exception(logMsg))
                Log.d(LogDeeplinkService::class.java.canonicalName, logMsg)
            }

            override fun getCallIdentifier(): String? {
                // The uri text identifies this call; for a null uri, Kotlin's toString returns the
                // string null.
                return deeplink.uri.toString()
            }
        })
    }
}
