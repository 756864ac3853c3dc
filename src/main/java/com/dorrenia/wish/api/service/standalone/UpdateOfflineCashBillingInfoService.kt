/*
 * Asks billing-info/offline-cash/add-or-update to add or update offline cash billing for a store
 * id, and returns the resulting WishUserBillingInfo if there is one. Both caller callbacks are
 * optional. Each handler checks for null first and only then posts the call through postRunnable,
 * so a missing callback posts nothing.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UpdateOfflineCashBillingInfoService : SingleApiService() {
    fun requestService(
        storeId: String,
        successCallback: ((WishUserBillingInfo?) -> Unit)?,
        failureCallback: ((String?) -> Unit)?,
    ) {
        val apiRequest = ApiRequest("billing-info/offline-cash/add-or-update").apply {
            addParameter("store_id", storeId)
        }
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                failureCallback?.let { callback ->
                    postRunnable {
                        callback(errorMessage)
                    }
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                val billingDetailsJson = response.data.optJSONObject("user_billing_details")
                // When billingDetailsJson is null, result stays null and the success callback is
                // still posted with null rather than skipped.
                val result = billingDetailsJson?.let {
                    WishUserBillingInfo(it)
                }

                successCallback?.let { callback ->
                    postRunnable {
                        callback(result)
                    }
                }
            }
        })
    }
}
