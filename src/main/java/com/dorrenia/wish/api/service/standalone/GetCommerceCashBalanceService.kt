package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetCommerceCashBalanceService : SingleApiService() {
    fun requestService(
        successCallback: ApiService.DefaultDataSuccessCallback<String>,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        startService(ApiRequest("commerce-cash/get-balance"), object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val balance = response.data.getString("balance_text")
                postRunnable { successCallback.onSuccess(balance) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
