/*
 * Requests the wish-saver dashboard with no parameters and converts the response data into a
 * WishSaverDashboardSpec. Both outcomes pass through postRunnable, so the caller's lambdas run
 * where postRunnable schedules them, not directly inside the ApiCallback.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.extensions.toWishSaverDashboardSpec

class GetWishSaverDashboardService : SingleApiService() {
    fun requestService(
        onSuccess: ((WishSaverDashboardSpec) -> Unit),
        onFailure: ((String) -> Unit),
    ) {
        val request = ApiRequest("wish-saver/dashboard")
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    // The response and the raw error may each be null, and both are reduced to one
                    // message string for onFailure.
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
            override fun handleSuccess(response: ApiResponse) {
                val spec = toWishSaverDashboardSpec(response.data)
                postRunnable {
                    onSuccess.invoke(spec)
                }
            }
        })
    }
}
