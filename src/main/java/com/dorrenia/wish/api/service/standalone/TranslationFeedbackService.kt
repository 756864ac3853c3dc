/*
 * Records a user's vote on a product's translated title by sending the product id, the translated
 * title and the vote type's value to "translation-feedback". The call is fire-and-forget: there
 * are no callbacks, and both handlers are empty, so any outcome is ignored.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.SingleApiService

class TranslationFeedbackService : SingleApiService() {
    fun requestService(productId: String,
                       translatedTitle: String,
                       voteType: WishProduct.TranslationVoteType) {
        val request = ApiRequest("translation-feedback")
        request.addParameter("product_id", productId)
        request.addParameter("translated_title", translatedTitle)
        request.addParameter("vote_type", voteType.value)
        startService(request, object : ApiCallback {
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {}
            override fun handleSuccess(response: ApiResponse) {}
        })
    }
}
