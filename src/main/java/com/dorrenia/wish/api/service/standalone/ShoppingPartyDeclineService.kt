/*
 * Declines a shopping-party offer for one product, sending the product id as "product_id" to the
 * decline endpoint. The outcome goes to optional callbacks through postRunnable, and the failure
 * callback receives the error message, which may be null.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.SingleApiService

class ShoppingPartyDeclineService : SingleApiService() {
    private val END_POINT = "shopping-party/decline"

    fun requestService(productId: String,
                       successCallback: DefaultSuccessCallback?,
                       failureCallback: DefaultFailureCallback?) {
        val request = ApiRequest(END_POINT)
        // productId is a non-null Kotlin String, so this parameter is always added.
        request.addParameter("product_id", productId)
        startService(request, object : ApiCallback {
            override fun getCallIdentifier(): String? {
                return null
            }

            override fun handleSuccess(response: ApiResponse) {
                successCallback?.let {
                    postRunnable(
                            Runnable { it.onSuccess() })
                }
            }

            // The response object is ignored here; only errorMessage reaches the caller.
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                failureCallback?.let {
                    postRunnable(
                            Runnable { it.onFailure(errorMessage) })
                }
            }
        })
    }
}
