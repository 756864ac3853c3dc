/*
 * Asks the server for sizing suggestions for one chosen size of a product, optionally limited to a
 * country. requestService sends the size's display name and value with the product id. It parses
 * the reply into a SizingSuggestionsResultsSpec and hands it back through postRunnable to the
 * UI-thread onSuccess. On failure it posts onFailure the same way.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import androidx.annotation.UiThread
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetSizingSuggestionsService : SingleApiService() {
    fun requestService(
        size: SizingSuggestionsSizeSpec,
        selectedCountry: SizingSuggestionsCountrySpec?,
        productId: String,
        @UiThread onSuccess: (SizingSuggestionsResultsSpec) -> Unit,
        @UiThread onFailure: (message: String?) -> Unit
    ) {
        val request = ApiRequest(ENDPOINT)
        request.addParameter("size_display", size.displayName)
        request.addParameter("size_value", size.value)
        request.addParameter("product_id", productId)
        // The country parameter is sent only when both the spec and its code are non-null.
        // Otherwise the request carries just the size fields and the product id.
        selectedCountry?.code?.let {
            request.addParameter("selected_country", it)
        }

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                JsonParser.toSizingSuggestionsResultsSpec(response.data).let {
                    postRunnable { onSuccess(it) }
                }
            }

            override fun handleFailure(response: ApiResponse?, message: String?) {
                postRunnable {
                    // Uses the same rule as the country-options request. The message is kept for
                    // codes of 10 or more, and null is passed for lower codes or when no response
                    // came back.
                    onFailure(
                        if ((response?.code ?: -1) >= 10) message else null
                    )
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "ratings/get-sizing-suggestions"
    }
}
