package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class AddOrUpdateAchPaymentService : SingleApiService() {
    interface SuccessCallback {
        fun onSuccess(billingInfo: WishUserBillingInfo?)
    }

    interface FailureCallback {
        fun onFailure(errorMessage: String?, code: Int)
    }

    fun requestService(
        publicToken: String,
        accountId: String,
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?,
    ) {
        val request = ApiRequest("payment/ach/add-bank")
        request.addParameter("public_token", publicToken)
        request.addParameter("account_id", accountId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val billing = response.data.optJSONObject("billing_details")
                val billingInfo = billing?.let { WishUserBillingInfo(it) }
                postRunnable { successCallback?.onSuccess(billingInfo) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback?.onFailure(errorMessage, response?.code ?: -1) }
            }
        })
    }
}
