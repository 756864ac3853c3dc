/*
 * Fetches product ratings for the shared ratings view model by calling GetProductRatingsService,
 * then turns its success or failure callback into a single Result for the caller. init sets the
 * parent's ids and stores productRatingId, and requestRatings forwards that value with every
 * request.
 */
package com.dorrenia.wish.activity.ratings

import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.analytics.crashlogger.CrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetProductRatingsService

class ProductRatingsViewModel(crashLogger: CrashLogger) : AbsRatingsViewModel(crashLogger) {
    /**
     * Stays null until init sets it, and is passed to the service unchanged.
     */
    private var productRatingId: String? = null

    fun init(
        productId: String,
        productRatingId: String?,
        requestId: String,
        shouldShowFeaturedRatings: Boolean
    ) {
        super.init(productId, requestId, shouldShowFeaturedRatings)
        this.productRatingId = productRatingId
    }

    override fun requestRatings(
        offset: Int,
        limit: Int,
        secondaryOffset: Int,
        filterType: String?,
        secondaryLimit: Int,
        callback: (Result<GetRatingsServiceResponseModel>) -> Unit
    ) {
        // Primary ratings are requested only under the TOP filter, and only while the view state
        // does not mark primary items as exhausted. A missing view state gives null != true, which
        // is true, so primary ratings are requested.
        val requestPrimaryRatings = FilterType.TOP.mFilterType == filterType &&
                getViewStateLiveData().value?.noMorePrimaryItems != true
        // A null filterByLocale is sent as false.
        serviceProvider.get(GetProductRatingsService::class.java).requestService(
            productId, offset, limit, secondaryOffset, filterType, secondaryLimit,
            productRatingId, requestPrimaryRatings, filterByLocale ?: false,
            GetProductRatingsService.SuccessCallback { response ->
                callback(Result.success(response))
            },
            ApiService.DefaultFailureCallback { message ->
                callback(Result.error(message))
            }
        )
    }
}
