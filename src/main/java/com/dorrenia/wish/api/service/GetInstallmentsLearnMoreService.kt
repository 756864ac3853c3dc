/*
 * Fetches installment "learn more" information with a request that has no parameters and parses
 * the whole response data into InstallmentsLearnMoreInfo. The result, or the raw error message,
 * goes to optional callbacks through postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo
import com.dorrenia.wish.extensions.JsonParser

class GetInstallmentsLearnMoreService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(info: InstallmentsLearnMoreInfo)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: DefaultFailureCallback?
    ) {
        startService(ApiRequest(ENDPOINT), object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                // The entire data object is parsed, not a nested key as in the subscription
                // services.
                val info = JsonParser.toInstallmentsLearnMoreInfo(data)
                successCallback?.run { postRunnable { onSuccess(info) } }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // errorMessage is forwarded unchanged, with no user-facing conversion.
                failureCallback?.run { postRunnable { onFailure(errorMessage) } }
            }

            // No call identifier is supplied for this request.
            override fun getCallIdentifier(): String? {
                return null
            }
        })
    }

    companion object {
        private const val ENDPOINT = "cart/get-installments-learn-more"
    }
}
