package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.OrderConfirmedItemList
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetOrderConfirmedItemsService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(itemList: OrderConfirmedItemList)
    }

    fun requestService(transactionId: String?, successCallback: SuccessCallback, failureCallback: ApiService.DefaultFailureCallback) {
        val request = ApiRequest("order-confirmed/get-items")
        request.addParameter("transaction_id", transactionId)
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val itemList = JsonParser.toModel(response.data, OrderConfirmedItemList::class.java)
                postRunnable { successCallback.onSuccess(itemList) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
