package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class SaveCreditCardService : SingleApiService() {
    fun requestService(
        number: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: String,
        isForCommerceSubscription: Boolean,
        successCallback: (WishUserBillingInfo) -> Unit,
        failureCallback: (String?) -> Unit,
    ) {
        val request = ApiRequest("billing-info/credit-card/add")
        request.addParameter("number", number)
        request.addParameter("expiry_month", expiryMonth)
        request.addParameter("expiry_year", expiryYear)
        request.addParameter("cvv", cvv)
        request.addParameter("is_for_commerce_subscription", isForCommerceSubscription)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val billingInfo = WishUserBillingInfo(response.data.getJSONObject("user_billing_details"))
                postRunnable { successCallback(billingInfo) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
