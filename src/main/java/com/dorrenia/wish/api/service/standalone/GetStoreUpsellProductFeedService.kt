/*
 * Loads one page of the upsell product feed for a given store. requestService puts the paging
 * values, the transaction id and the store id into the request. On success the response data
 * yields a product list, the next offset, an end flag and an optional extra bundle, all delivered
 * together to the required success callback through postRunnable. Unlike the other services in
 * this package, a failure passes through getUserFacingErrorMessage before reaching the optional
 * failure callback.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.StoreUpsellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONObject

class GetStoreUpsellProductFeedService : SingleApiService() {
    interface SuccessCallback {
        fun onSuccess(
            products: ArrayList<WishProduct>?,
            nextOffset: Int,
            noMoreItems: Boolean,
            extraDataBundle: StoreUpsellFeedExtraDataBundle?
        )
    }

    fun requestService(
        offset: Int,
        count: Int,
        transactionId: String?,
        storeId: String,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val request = ApiRequest("store-upsell-product-feed/get")
        request.addParameter("offset", offset)
        request.addParameter("count", count)
        // transactionId is nullable and is added as given.
        request.addParameter("transaction_id", transactionId)
        request.addParameter("store_id", storeId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // Every starting value below is overwritten except extraData, which stays null
                // when the extra key is absent.
                var products: ArrayList<WishProduct>? = null
                var nextOffset = 0
                var noMoreItems = true
                var extraData: StoreUpsellFeedExtraDataBundle? = null
                products = JsonUtil.parseArray(
                    response.data,
                    "products",
                    object : JsonUtil.DataParser<WishProduct, JSONObject> {
                        override fun parseData(model: JSONObject): WishProduct {
                            return WishProduct(model)
                        }
                    })
                nextOffset = response.data.optInt("next_offset")
                // optBoolean returns false when "no_more_items" is missing, and optInt returns 0
                // when "next_offset" is missing. So a response without either key reports offset 0
                // and more items to come.
                noMoreItems = response.data.optBoolean("no_more_items")
                if (JsonUtil.hasValue(response.data, "store_upsell_feed_extra")) {
                    // The hasValue check guards this line because getJSONObject throws when the
                    // key is absent.
                    val extra_data_obj = response.data.getJSONObject("store_upsell_feed_extra")
                    extraData = JsonParser.toStoreUpsellFeedExtraDataBundle(extra_data_obj)
                }
                // Copying into vals gives the posted lambda fixed values rather than the mutable
                // locals.
                val finalProducts = products
                val finalNextOffset = nextOffset
                val finalNoMoreItems = noMoreItems
                val finalExtraData = extraData
                postRunnable { successCallback.onSuccess(finalProducts,finalNextOffset,finalNoMoreItems, finalExtraData) }
            }

            override fun handleFailure(response: ApiResponse?, message: String?) {
                // The runnable is posted even when failureCallback is null, and the safe call
                // inside it then does nothing.
                postRunnable {
                    failureCallback?.onFailure(
                        getUserFacingErrorMessage(
                            response,
                            message
                        )
                    )
                }
            }
        })
    }
}
