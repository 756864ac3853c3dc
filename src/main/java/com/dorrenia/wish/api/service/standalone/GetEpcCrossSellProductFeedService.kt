/*
 * Fetches one page of the cross-sell product feed. The request is built from offset, count and an
 * optional transaction id, and the response is parsed into products, the next offset, an
 * end-of-feed flag and an optional extra-data bundle. Both the parsed results and any failure are
 * handed to postRunnable before they reach the caller's callbacks.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.EpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.toEpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONObject

class GetEpcCrossSellProductFeedService : SingleApiService() {
    fun requestService(
        offset: Int,
        count: Int,
        transactionId: String?,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val request = ApiRequest("epc-cross-sell-product-feed/get")
        request.addParameter("offset", offset)
        request.addParameter("count", count)
        // A null transaction id leaves the parameter out of the request entirely.
        transactionId?.let { request.addParameter("transaction_id", it) }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // These defaults apply when the response has no data object: null products, offset
                // 0 and noMoreItems true, so an empty body reads as the end of the feed.
                var products: ArrayList<WishProduct>? = null
                var nextOffset = 0
                var noMoreItems = true
                if (response.data != null) {
                    products = JsonUtil.parseArray(response.data, "products", object : JsonUtil.DataParser<WishProduct, JSONObject> {
                        override fun parseData(data: JSONObject): WishProduct {
                            return WishProduct(data)
                        }
                    })
                    // optInt and optBoolean return 0 and false when a key is missing, so a data
                    // object without no_more_items reports that more items exist, which is the
                    // opposite of the null-data default.
                    nextOffset = response.data.optInt("next_offset")
                    noMoreItems = response.data.optBoolean("no_more_items")
                }
                // The bundle is built only when JsonUtil.hasValue reports a value for
                // epc_feed_extra; otherwise the callback gets null.
                val epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle? =
                    if (JsonUtil.hasValue(response.data, "epc_feed_extra")) {
                        val epcCrossSellFeedExtraData = response.data.getJSONObject("epc_feed_extra")
                        epcCrossSellFeedExtraData.toEpcCrossSellFeedExtraDataBundle()
                    } else {
                        null
                    }
                postRunnable(object : Runnable {
                    override fun run() {
                        successCallback.onSuccess(products, nextOffset, noMoreItems, epcCrossSellFeedExtraDataBundle)
                    }
                })
            }

            // The raw error message is forwarded unchanged, and a null failureCallback drops the
            // failure.
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable(object : Runnable {
                    override fun run() {
                        failureCallback?.onFailure(errorMessage)
                    }
                })
            }
        })
    }

    interface SuccessCallback {
        fun onSuccess(
            products: ArrayList<WishProduct>?,
            nextOffset: Int,
            noMoreItems: Boolean,
            epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle?
        )
    }
}
