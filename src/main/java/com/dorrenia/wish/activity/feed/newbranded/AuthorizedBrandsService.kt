/*
 * Fetches the authorized brands from the brand/get-authorized endpoint and hands either the parsed
 * list or an optional error message to the caller's callbacks.
 */
package com.dorrenia.wish.activity.feed.newbranded

import androidx.annotation.WorkerThread

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishBrand
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonUtils

class AuthorizedBrandsService : SingleApiService() {

    /**
     * Used both as the request path and as the call identifier.
     */
    val END_POINT = "brand/get-authorized"

    fun requestService(@WorkerThread doOnSuccess: (brands: List<WishBrand>) -> Unit,
                       @WorkerThread doOnFailure: (errorMessage: String?) -> Unit) {
        startService(ApiRequest(END_POINT), object : ApiService.ApiCallback {
                override fun handleSuccess(response: ApiResponse) {
                    val data = response.data
                    // Reads the "items" array from the response data and builds each brand with
                    // WishBrand's constructor.
                    val items = JsonUtils.getList(data, "items", ::WishBrand)

                    doOnSuccess(items)
                }

                override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                    // only pass the errorMessage if the apiResponse's code is (>= 10)
                    val showMessage = (response?.code ?: 0) >= 10
                    // A missing response counts as code 0, so the message is dropped. Code 9 gives
                    // null, and code 10 passes errorMessage through.
                    doOnFailure(if (showMessage) errorMessage else null)
                }

                override fun getCallIdentifier(): String {
                    return END_POINT
                }
            })
    }
}
