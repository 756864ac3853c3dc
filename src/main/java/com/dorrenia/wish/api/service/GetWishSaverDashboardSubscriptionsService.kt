/*
 * Loads the dashboard's subscription list together with an optional empty-state description. On
 * success, both values are parsed from the same response data and then delivered together through
 * postRunnable. On failure, the caller gets a single user-facing message.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.model.WishSaverSubscriptionEmptyState
import com.dorrenia.wish.extensions.toWishSaverSubscription
import com.dorrenia.wish.extensions.toWishSaverSubscriptionEmptyState
import com.dorrenia.wish.util.JsonUtil

class GetWishSaverDashboardSubscriptionsService : SingleApiService() {
    fun requestService(
        onSuccess: ((subscriptions: List<WishSaverSubscription>, emptyState: WishSaverSubscriptionEmptyState?) -> Unit),
        onFailure: ((String) -> Unit),
    ) {
        val request = ApiRequest("wish-saver/dashboard/subscriptions")
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
            override fun handleSuccess(response: ApiResponse) {
                // Each element of the "subscriptions" array is mapped through
                // toWishSaverSubscription.
                val subscriptions = JsonUtil.parseArray(response.data, "subscriptions") {
                    toWishSaverSubscription(it)
                }
                // optJSONObject yields null when "empty_state" is missing or is not an object. In
                // that case the converter is skipped and emptyState stays null.
                val emptyState = response.data.optJSONObject("empty_state")?.let {
                    toWishSaverSubscriptionEmptyState(it)
                }

                // Both values arrive in one call, so the caller can choose between the list and
                // the empty state without waiting for a second response.
                postRunnable {
                    onSuccess.invoke(subscriptions, emptyState)
                }
            }
        })
    }
}
