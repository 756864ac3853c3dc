/*
 * Loads the trust-building learn-more spec with a single request that has no parameters, and
 * reports it through success or failure lambdas. The callback parses the "spec" object from the
 * response data and delivers it, or converts the failure into a user-facing message, each through
 * postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.trustbuilding.TrustBuildingLearnMoreSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser

class GetTrustBuildingLearnMoreService : SingleApiService() {

    fun requestService(
            onSuccess: (TrustBuildingLearnMoreSpec) -> Unit,
            onFailure: (String) -> Unit
    ) {
        val request = ApiRequest("trust-building/learn-more")

        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.getData()
                // Parsing runs before postRunnable, so only the finished spec is captured by the
                // posted runnable and a parse exception is thrown here rather than inside it.
                val spec = JsonParser.toTrustBuildingLearnMoreSpec(data.getJSONObject("spec"))
                postRunnable { onSuccess(spec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
