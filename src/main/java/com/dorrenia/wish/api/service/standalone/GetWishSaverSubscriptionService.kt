package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.toWishSaverSubscription

class GetWishSaverSubscriptionService : SingleApiService() {
    fun requestService(
        subscriptionId: String,
        onSuccess: (WishSaverSubscription) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val request = ApiRequest("wish-saver/details")
        request.addParameter("subscription_id", subscriptionId)
        startService(request, object : ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val subscription = toWishSaverSubscription(response.data.getJSONObject("subscription"))
                postRunnable { onSuccess(subscription) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { onFailure(getUserFacingErrorMessage(response, errorMessage)) }
            }
        })
    }
}
