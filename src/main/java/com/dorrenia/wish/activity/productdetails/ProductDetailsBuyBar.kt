package com.dorrenia.wish.activity.productdetails

import androidx.lifecycle.LifecycleOwner
import com.dorrenia.wish.api.model.ProductBuyBarInfo
import com.dorrenia.wish.api.model.WishAddToCartOffer
import com.dorrenia.wish.application.ProductBuyBarRepository

object ProductDetailsBuyBar {
    @JvmStatic
    fun setup(buyBar: ProductBuyBarView, owner: LifecycleOwner, productId: String) =
        buyBar.setup(owner, ProductBuyBarRepository.wishProductModelInternalObservable, productId, emptySet())

    @JvmStatic
    fun update(productId: String, info: ProductBuyBarInfo) = ProductBuyBarRepository.update(productId, info)
}

/** Whether the offer's expiry has passed, as the buy bar reads it. */
val WishAddToCartOffer.isExpired: Boolean
    get() = isExpired()
