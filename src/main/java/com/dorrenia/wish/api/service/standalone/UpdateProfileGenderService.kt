package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class UpdateProfileGenderService : SingleApiService() {
    fun requestService(
        gender: String,
        ageRange: Int,
        successCallback: ApiService.DefaultSuccessCallback,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        val request = ApiRequest("profile/update-gender-age").apply {
            addParameter("gender", gender)
            addParameter("age_range", ageRange)
        }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                postRunnable { successCallback.onSuccess() }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
