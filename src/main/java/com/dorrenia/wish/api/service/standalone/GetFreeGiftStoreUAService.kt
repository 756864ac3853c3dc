/*
 * Loads the free gift store items and their display spec in one request. On success the items
 * array becomes WishProduct objects and the spec object becomes a FreeGiftStoreUASpec. Both
 * outcomes reach the caller through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.FreeGiftStoreUASpec
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.toFreeGiftStoreUASpec
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONObject

class GetFreeGiftStoreUAService : SingleApiService() {
    fun requestService(successCallback: SuccessCallback, failureCallback: ApiService.DefaultFailureCallback?) {
        val request = ApiRequest("get-free-gift-store-ua")
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // With no data object the caller gets an empty list and a null spec, never a null
                // list.
                var freeGifts = emptyList<WishProduct>()
                var spec: FreeGiftStoreUASpec? = null
                if (response.data != null) {
                    freeGifts = JsonUtil.parseArray(response.data, "items", object : JsonUtil.DataParser<WishProduct, JSONObject> {
                        override fun parseData(data: JSONObject): WishProduct {
                            return WishProduct(data)
                        }
                    })
                    // Unlike items, spec is read with getJSONObject, which throws a JSONException
                    // when the key is absent, so any data object must carry spec.
                    val data = response.data.getJSONObject("spec")
                    spec = data.toFreeGiftStoreUASpec()
                }
                postRunnable(object : Runnable {
                    override fun run() {
                        successCallback.onSuccess(freeGifts, spec)
                    }
                })
            }

            // This failure path passes the message through getUserFacingErrorMessage together with
            // the response, where the other services in this package forward the raw message.
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable(object : Runnable {
                    override fun run() {
                        if (failureCallback != null) {
                            failureCallback.onFailure(
                                getUserFacingErrorMessage(
                                    response,
                                    errorMessage
                                )
                            )
                        }
                    }
                })
            }
        })
    }

    interface SuccessCallback {
        fun onSuccess(products: List<WishProduct>, spec: FreeGiftStoreUASpec?)
    }
}
