/*
 * Fetches the cancellation-confirmation bottom sheet content for one subscription and returns it
 * as a parsed spec. requestService builds the request, startService runs it, and the ApiCallback
 * hands either result to the caller's lambda through postRunnable.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec
import com.dorrenia.wish.extensions.toWishSaverCancellationBottomSheetSpec

class GetWishSaverCancellationBottomSheetService : SingleApiService() {
    fun requestService(
        subscriptionId: String,
        dialogType: Int?,
        onSuccess: ((WishSaverCancellationBottomSheetSpec) -> Unit),
        onFailure: ((String) -> Unit),
    ) {
        val request = ApiRequest("wish-saver/details/cancel-confirmation")
        request.addParameter("subscription_id", subscriptionId)
        // dialog_type is added only when dialogType is non-null, so a null value leaves the
        // parameter out instead of sending an empty one.
        dialogType?.let { request.addParameter("dialog_type", it) }
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    onFailure.invoke(getUserFacingErrorMessage(response, errorMessage))
                }
            }
            override fun handleSuccess(response: ApiResponse) {
                // The conversion runs before postRunnable, so only the finished spec is handed
                // over.
                val spec = toWishSaverCancellationBottomSheetSpec(response.data)
                postRunnable {
                    onSuccess.invoke(spec)
                }
            }
        })
    }
}
