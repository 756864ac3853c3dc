/*
 * Fetches the partner dashboard earn items and returns them through its own one-method
 * SuccessCallback or the shared DefaultFailureCallback. Both callbacks are nullable, so a caller
 * can fire the request and ignore either outcome.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishPartnerEarnItems
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetWishPartnerEarnItemsService : SingleApiService() {

    /**
     * A fun interface, so Kotlin callers can pass a lambda in place of an object.
     */
    fun interface SuccessCallback {
        fun onSuccess(items: WishPartnerEarnItems)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val request = ApiRequest("partner/get-dashboard-earn-items")

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val result = JsonParser.toWishPartnerEarnItems(data)

                // With a null successCallback the data is still parsed and a runnable still
                // posted, but nothing receives the result.
                postRunnable { successCallback?.onSuccess(result) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Unlike the success path, nothing is posted when no failure callback exists, and
                // the raw, possibly null errorMessage is passed without getUserFacingErrorMessage.
                if (failureCallback != null) {
                    postRunnable { failureCallback.onFailure(errorMessage) }
                }
            }
        })
    }
}
