/*
 * Loads the subscription dashboard with a request that has no parameters and parses the
 * "dashboard_spec" object of the response into a SubscriptionDashboardSpec. That spec goes to the
 * onSuccess lambda through postRunnable. A failure reaches onFailure as the message produced by
 * getUserFacingErrorMessage.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.extensions.JsonParser

class GetSubscriptionDashboardService : SingleApiService() {

    fun requestService(
        onSuccess: (SubscriptionDashboardSpec) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val request = ApiRequest(ENDPOINT)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // Only the nested "dashboard_spec" object is read, and it is parsed before
                // posting, so onSuccess gets a finished spec.
                val dashboardSpecJson = response.data.getJSONObject("dashboard_spec")
                val successSpec: SubscriptionDashboardSpec =
                    JsonParser.toSubscriptionDashboardSpec(dashboardSpecJson)
                postRunnable {
                    onSuccess(successSpec)
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    // The response is passed along so the message can come from it as well as from
                    // errorMessage.
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
        })
    }

    companion object {
        private const val ENDPOINT = "subscription/dashboard/get"
    }
}
