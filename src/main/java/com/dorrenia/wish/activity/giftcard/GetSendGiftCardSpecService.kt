/*
 * Fetches the send-gift-card spec from its endpoint and hands either the parsed SendGiftCardSpec
 * or the error message to the caller's lambdas. Both outcomes are delivered through postRunnable
 * rather than being invoked directly.
 */
package com.dorrenia.wish.activity.giftcard

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.SendGiftCardSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetSendGiftCardSpecService : SingleApiService() {
    private val END_POINT = "gift-card/get-send-gift-card-spec"
    fun requestService(doOnSuccess: (sendGiftCardSpec: SendGiftCardSpec) -> Unit,
                       doOnFailure: (errorMessage: String?) -> Unit) {
        val request = ApiRequest(END_POINT)
        startService(request, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // Only the error message, which may be null, is passed on; the failed response
                // itself is dropped.
                postRunnable (Runnable { doOnFailure(errorMessage) })
            }

            override fun handleSuccess(response: ApiResponse) {
                // Parsing runs before posting, so the posted runnable receives only the finished
                // spec.
                val spec = JsonParser.toSendGiftCardSpec(response.data)
                postRunnable (Runnable { doOnSuccess(spec) })
            }
        })
    }
}
