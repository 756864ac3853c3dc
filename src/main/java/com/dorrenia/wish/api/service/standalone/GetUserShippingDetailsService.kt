package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishShippingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONObject

class GetUserShippingDetailsService : SingleApiService() {
    fun requestService(successCallback: SuccessCallback, failureCallback: ApiService.DefaultFailureCallback?) {
        startService(ApiRequest("user/get-shipping-details"), object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val shippingInfos = JsonUtil.parseArray(response.data, "shipping_infos",
                    object : JsonUtil.DataParser<WishShippingInfo, JSONObject> {
                        override fun parseData(data: JSONObject): WishShippingInfo = WishShippingInfo(data)
                    })
                val message = response.data.optString("message").takeIf { it.isNotEmpty() }
                postRunnable { successCallback.onSuccess(shippingInfos, message) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { failureCallback?.onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }

    interface SuccessCallback {
        fun onSuccess(shippingInfos: MutableList<WishShippingInfo>, message: String?)
    }
}
