/*
 * Runnable that dims the buy bar's add-to-cart offer text to half opacity when run.
 */
package com.dorrenia.wish.activity.productdetails

import com.dorrenia.wish.databinding.ProductBuyBarViewBinding

internal class ProductBuyBarViewSetupVideoAddToCartOfferWatchedClosure1x1(
    private val binding: ProductBuyBarViewBinding
) : Runnable {
    override fun run() {
        binding.addToCartOfferText.alpha = 0.5f
    }
}
