package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class SetDefaultCreditCardService : SingleApiService() {
    fun requestService(
        cardId: String,
        successCallback: ApiService.DefaultSuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val apiRequest = ApiRequest("payment/set-default-card").apply { addParameter("card_id", cardId) }
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable { successCallback.onSuccess() }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
