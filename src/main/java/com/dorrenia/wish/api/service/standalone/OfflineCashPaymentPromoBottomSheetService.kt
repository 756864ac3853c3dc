/*
 * Fetches the offline-cash promo sheet contents from "offline-cash/promo" and hands the parsed
 * spec to the caller. requestService builds the request and gives startService an anonymous
 * callback. On success, JsonParser converts the response data before delivery, and both outcomes
 * reach the caller only through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.OfflineCashPromoBottomSheetSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class OfflineCashPaymentPromoBottomSheetService : SingleApiService() {
    fun requestService(
            successCallback: DefaultDataSuccessCallback<OfflineCashPromoBottomSheetSpec>,
            failureCallback: DefaultFailureCallback) {
        val apiRequest = ApiRequest("offline-cash/promo")
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val offlineCashPromoBottomSheetSpec = JsonParser.toOfflineCashPromoBottomSheetSpec(data)
                postRunnable { successCallback.onSuccess(offlineCashPromoBottomSheetSpec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The raw errorMessage, which may be null, is passed on unchanged.
                postRunnable { failureCallback.onFailure(errorMessage) }
            }
        })
    }
}
