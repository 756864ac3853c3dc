/*
 * Tells the server that the user accepts a shopping-party invitation; the request carries no
 * parameters beyond the endpoint. Success and failure each go to an optional callback through
 * postRunnable, and a null callback simply drops that outcome.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.SingleApiService

class ShoppingPartyAcceptService : SingleApiService() {
    private val END_POINT = "shopping-party/accept"

    fun requestService(successCallback: DefaultSuccessCallback?,
                       failureCallback: DefaultFailureCallback?) {
        startService(ApiRequest(END_POINT), object : ApiCallback {
            // Returns null, so this call supplies no identifier.
            override fun getCallIdentifier(): String? {
                return null
            }

            override fun handleSuccess(response: ApiResponse) {
                successCallback?.let {
                    postRunnable(
                            Runnable { it.onSuccess() })
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                failureCallback?.let {
                    postRunnable(
                            Runnable { it.onFailure(errorMessage) })
                }
            }
        })
    }
}
