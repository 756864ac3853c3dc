/*
 * Fetches the product row for the wish-saver dashboard. It passes the converted
 * WishSaverProductRowResponse to onSuccess, or a user-facing error string to onFailure, and
 * delivers both through postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.extensions.toWishSaverProductRowResponse

class GetWishSaverProductRowService : SingleApiService() {
    fun requestService(
        onSuccess: ((WishSaverProductRowResponse) -> Unit),
        onFailure: ((String) -> Unit),
    ) {
        val request = ApiRequest("wish-saver/dashboard/product-row")
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
            override fun handleSuccess(response: ApiResponse) {
                // The whole response data goes to the converter; no field is picked out here.
                val spec = toWishSaverProductRowResponse(response.data)
                postRunnable {
                    onSuccess.invoke(spec)
                }
            }
        })
    }
}
