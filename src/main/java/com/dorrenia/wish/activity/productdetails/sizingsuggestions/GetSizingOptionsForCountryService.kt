/*
 * Fetches the sizing options a product offers for one country code. requestService adds the
 * country and product id to a request and starts it through the inherited SingleApiService. It
 * parses the success data into a GetSizingOptionsForCountryServiceResponse and delivers it, or an
 * error message, through postRunnable to the UI-thread callbacks.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import androidx.annotation.UiThread
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetSizingOptionsForCountryService : SingleApiService() {
    fun requestService(
        country: String,
        productId: String,
        @UiThread onSuccess: (GetSizingOptionsForCountryServiceResponse) -> Unit,
        @UiThread onFailure: (message: String?) -> Unit
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("country_code", country)
        request.addParameter("product_id", productId)

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                JsonParser.toGetSizingOptionsForCountryServiceResponse(response.data).let {
                    postRunnable { onSuccess(it) }
                }
            }

            override fun handleFailure(response: ApiResponse?, message: String?) {
                postRunnable {
                    // The server message is passed on only for response codes of 10 or more. A
                    // missing response counts as -1, so it yields null, and so does a code of 5.
                    onFailure(
                        if ((response?.code ?: -1) >= 10) message else null
                    )
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "ratings/get-sizing-options"
    }
}
