/*
 * Callback for sending a user's vote on a product's translation.
 */
package com.dorrenia.wish.activity.productdetails

import com.dorrenia.wish.api.model.WishProduct

interface TranslationVoteListener {
    fun sendTranslationFeedback(translationId: String, productId: String, vote: WishProduct.TranslationVoteType)
}
