/*
 * Submits a user's answer to the coupon source survey, along with the coupon code, the UI section
 * and whether the answer was an "other" source. Only success is reported, by calling the optional
 * callback through postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse

class CouponSourceSurveyResponseService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess()
    }

    fun requestService(
        userResponse: String,
        couponCode: String,
        uiSection: Int,
        isOtherSource: Boolean,
        successCallback: SuccessCallback?
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("source", userResponse)
        request.addParameter("coupon", couponCode)
        request.addParameter("uisection", uiSection)
        // The flag goes out as its own parameter, alongside the free-form answer in "source".
        request.addParameter("is_other_source", isOtherSource)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable {
                    successCallback?.onSuccess()
                }
            }

            // Failures are dropped: the caller gets no callback and no message.
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {}
        })
    }

    companion object {
        private const val ENDPOINT = "coupon-source-survey/respond"
    }
}
