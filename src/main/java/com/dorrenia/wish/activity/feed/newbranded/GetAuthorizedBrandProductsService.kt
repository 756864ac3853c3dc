/*
 * Fetches one page of a brand's authorized products. It builds a `brand/get-authorized-products`
 * request from the brand name, the offset and count, and an optional collection id, and sends it
 * with `startService`. A success response is parsed by `JsonParser` and handed to `onSuccess`, and
 * a failure becomes a possibly null message for `onFailure`. Both callbacks, which are marked
 * `@UiThread`, run through `postRunnable`. The parsed page is a `Parcelable` data class.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.os.Parcelable
import androidx.annotation.UiThread
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.BrandedHeaderSpec
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser
import kotlinx.android.parcel.Parcelize

class GetAuthorizedBrandProductsService : SingleApiService() {

    fun requestService(
        brandName: String,
        collectionId: String?,
        offset: Int,
        count: Int,
        @UiThread onSuccess: (response: GetAuthorizedBrandProductsServiceResponse) -> Unit,
        @UiThread onFailure: (error: String?) -> Unit
    ) {
        val request = ApiRequest("brand/get-authorized-products").apply {
            addParameter("brand_name", brandName)
            addParameter("offset", offset)
            addParameter("count", count)
            // The `collection_id` parameter is left out entirely when the id is null or empty.
            if (!collectionId.isNullOrEmpty()) {
                addParameter("collection_id", collectionId)
            }
        }

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val jsonData = response.data
                val serviceResponse =
                    JsonParser.toGetAuthorizedBrandProductsServiceResponse(jsonData)
                postRunnable(
                    object : Runnable {
                        override fun run() {
                            onSuccess(serviceResponse)
                        }
                    }
                )
            }

            override fun handleFailure(response: ApiResponse?, message: String?) {
                var errorMessage: String? = null
                // A missing response is treated as error code 0.
                val errorCode = response?.code ?: 0
                // The server message is passed on only for codes 10 and above; for example, code 3
                // yields `onFailure(null)` while code 12 yields the message.
                if (errorCode >= 10) {
                    errorMessage = message
                }
                // This copies the result into a `val` so that the runnable captures a fixed value
                // instead of the mutable variable.
                val finalErrorMessage = errorMessage

                postRunnable(
                    object : Runnable {
                        override fun run() {
                            onFailure(finalErrorMessage)
                        }
                    }
                )
            }

            override fun getCallIdentifier(): String? {
                return null
            }
        })
    }

    @Parcelize
    data class GetAuthorizedBrandProductsServiceResponse(
        val products: List<WishProduct>,
        val nextOffset: Int,
        val feedEnded: Boolean,
        val headerSpec: BrandedHeaderSpec?
    ) : Parcelable
}
