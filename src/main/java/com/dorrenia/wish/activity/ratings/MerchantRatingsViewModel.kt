/*
 * Supplies merchant ratings to the shared ratings state. init stores the ids through the base
 * class with histogram filter v3 turned off, then keeps the merchant id. Each page request calls
 * GetMerchantRatingsService and wraps its success or failure into a Result for the base callback.
 */
package com.dorrenia.wish.activity.ratings

import com.dorrenia.wish.analytics.crashlogger.CrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetMerchantRatingsService

class MerchantRatingsViewModel(
    crashLogger: CrashLogger,
): AbsRatingsViewModel(crashLogger) {

    /**
     * Passed as-is to every ratings request.
     */
    private var merchantId: String? = null;

    fun init(
        merchantId: String,
        productId: String,
        requestId: String
    ) {
        super.init(productId, requestId, false)
        this.merchantId = merchantId
    }

    override fun requestRatings(
        pageOffset: Int,
        pageSize: Int,
        commentLessRatingsState: Int,
        category: String?,
        ratingValue: Int,
        callback: (Result<GetRatingsServiceResponseModel>) -> Unit
    ) {
        val service = serviceProvider.get<GetMerchantRatingsService>(GetMerchantRatingsService::class.java);
        // commentLessRatingsState is not forwarded to the service. A failure's gatewayError, which
        // may be null, becomes an error Result.
        return service.requestService(this.merchantId, pageOffset, pageSize, category, ratingValue, object:
            GetMerchantRatingsService.SuccessCallback {
            override fun onSuccess(data: GetRatingsServiceResponseModel) {
                callback(Result.success(data));
            }

        }, object: ApiService.DefaultFailureCallback{
            override fun onFailure(gatewayError: String?) {
                callback(Result.error(gatewayError));
            }

        })
    }
}
