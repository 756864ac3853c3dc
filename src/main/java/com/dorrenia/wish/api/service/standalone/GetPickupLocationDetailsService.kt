package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetPickupLocationDetailsService : SingleApiService() {
    fun requestService(
        storeId: String,
        successCallback: ApiService.DefaultDataSuccessCallback<WishBluePickupLocation>,
        failureCallback: ApiService.DefaultFailureCallback,
    ) {
        val request = ApiRequest("blue/get-location-details")
        request.addParameter("store_id", storeId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val location = WishBluePickupLocation(response.data)
                postRunnable { successCallback.onSuccess(location) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
