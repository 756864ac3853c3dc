/*
 * Pairs the updated product with the applied-offer success modal from the ad-watched reply.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.model.WishAddToCartOfferApplied
import com.dorrenia.wish.api.model.WishProduct

data class MarkAddToCartOfferVideoAdWatchedServiceResponse(
    val product: WishProduct,
    val successModal: WishAddToCartOfferApplied
)
