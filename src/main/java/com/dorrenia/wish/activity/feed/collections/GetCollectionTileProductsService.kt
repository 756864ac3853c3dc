/*
 * Requests one page of products for a collection tile and returns it to the caller through
 * callbacks. requestService builds the request from the feed tag, offset, count and any extra
 * query parameters, then hands it to startService. The ApiCallback parses a successful response
 * into GetCollectionTileProductsServiceResponse, or filters the failure message, and passes the
 * result to onSuccess or onFailure through postRunnable. The response type is Parcelable, so
 * writeToParcel and Creator must keep the same field order: product count, each product,
 * nextOffset, feedEnded, then feedTitle.
 */
package com.dorrenia.wish.activity.feed.collections

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.UiThread

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetCollectionTileProductsService : SingleApiService() {
    /**
     * Holds one parsed page: the products, the offset the caller passes to request the next page,
     * whether the feed has ended, and an optional title.
     */
    data class GetCollectionTileProductsServiceResponse(
        val products: List<WishProduct>,
        val nextOffset: Int,
        val feedEnded: Boolean,
        val feedTitle: String?,
    ) : Parcelable {
        class Creator : Parcelable.Creator<GetCollectionTileProductsServiceResponse?> {
            /**
             * Reads fields in exactly the order writeToParcel wrote them, because a Parcel has no
             * field names and a mismatch would shift every later value. Products are read with
             * this class's class loader.
             */
            override fun createFromParcel(parcel: Parcel): GetCollectionTileProductsServiceResponse? {
                val products: MutableList<WishProduct> = ArrayList()
                var numProducts = parcel.readInt()
                // The post-decrement compares before it subtracts, so a written count of 3 runs
                // the loop three times and a count of 0 skips it.
                while (numProducts-- != 0) {
                    products.add(parcel.readParcelable(GetCollectionTileProductsServiceResponse::class.java.getClassLoader()))
                }
                // Kotlin evaluates constructor arguments left to right, so the reads happen in the
                // order nextOffset, feedEnded, feedTitle. Any non-zero int becomes true.
                return GetCollectionTileProductsServiceResponse(products, parcel.readInt(), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(i: Int): Array<GetCollectionTileProductsServiceResponse?> {
                return arrayOfNulls(i)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The size is written first so createFromParcel knows how many products to read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(products.size)
            for (product in products) {
                dest.writeParcelable(product, flags)
            }
            dest.writeInt(nextOffset)
            // The boolean is stored as 1 or 0 and read back as "!= 0".
            dest.writeInt(if (feedEnded) 1 else 0)
            dest.writeString(feedTitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GetCollectionTileProductsServiceResponse?> = Creator()
        }
    }

    /**
     * Neither callback is invoked directly from ApiCallback. Both are wrapped in a Runnable and
     * passed to postRunnable.
     */
    fun requestService(
        feedTagId: String,
        offset: Int,
        count: Int,
        queryParams: HashMap<String, String>?,
        @UiThread onSuccess: Function1<GetCollectionTileProductsServiceResponse, Unit>,
        @UiThread onFailure: Function1<String?, Unit>
    ) {
        val apiRequest = ApiRequest("collection/get-products").apply {
            addParameter("feed_tag_id", feedTagId)
            addParameter("offset", offset)
            addParameter("count", count)

            // Adds extra query params if they exist
            queryParams?.let {
                if (it.isNotEmpty()) {
                    for ((key, value) in it) {
                        addParameter(key, value)
                    }
                }
            }
        }


        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(response: ApiResponse?, message: String?) {
                // The message is only passed on for response codes of 10 and above
                val validMessage =
                    if ((response?.code ?: 0) < 10) null else message

                postRunnable(Runnable { onFailure(validMessage) })
            }

            override fun handleSuccess(response: ApiResponse) {
                val data = response.getData()

                val callbackResponse = JsonParser.toGetCollectionTileProductsServiceResponse(data)
                postRunnable(Runnable { onSuccess(callbackResponse) })
            }

            // A null call identifier is passed to startService for this request.
            override fun getCallIdentifier(): String? {
                return null
            }
        })
    }
}
