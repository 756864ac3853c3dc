/*
 * Turns an API response's data into a CheckoutErrorSpec. It returns null for a missing response,
 * for missing data and for any parse failure, and logs the failure as non-fatal.
 */
package com.dorrenia.wish.activity.cart

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.extensions.JsonParser

object CheckoutErrorSpecHelper {
    @JvmStatic
    fun toCheckoutErrorSpecSafe(response: ApiResponse?): CheckoutErrorSpec? {
        return try {
            val data = response?.data ?: return null
            JsonParser.toCheckoutErrorSpec(data)
        } catch (t: Throwable) {
            WishCrashLogger.logNonFatal(t)
            null
        }
    }
}
