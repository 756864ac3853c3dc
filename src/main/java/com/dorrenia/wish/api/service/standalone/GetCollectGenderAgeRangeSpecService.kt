package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.CollectGenderAgeRangeSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetCollectGenderAgeRangeSpecService : SingleApiService() {
    fun requestService(
        successCallback: (spec: CollectGenderAgeRangeSpec, inferredGender: String) -> Unit,
        failureCallback: ApiService.DefaultFailureCallback
    ) {
        startService(ApiRequest("signup/get-gender-age-spec"), object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val spec: CollectGenderAgeRangeSpec = JsonParser.parse(response.data.getJSONObject("spec"))
                val inferredGender = response.data.getString("inferred_gender")
                postRunnable { successCallback(spec, inferredGender) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
