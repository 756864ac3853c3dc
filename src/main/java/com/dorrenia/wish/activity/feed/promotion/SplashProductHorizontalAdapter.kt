/*
 * ProductHorizontalAdapter fixed to the PRODUCTS_SPLASH data mode, with the three middle arguments
 * null and the last flag false. It builds PromoSplashTileView tiles in place of the base tile
 * view.
 */
package com.dorrenia.wish.activity.feed.promotion

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.feed.ProductFeedTileView
import com.dorrenia.wish.activity.orderconfirmed.ProductHorizontalAdapter
import com.dorrenia.wish.api.model.WishProduct

class SplashProductHorizontalAdapter(
    baseActivity: BaseActivity,
    products: List<WishProduct>,
    extraInfo: Map<String, String>?
) : ProductHorizontalAdapter(
    baseActivity,
    products,
    ProductHorizontalAdapter.DataMode.PRODUCTS_SPLASH,
    null,
    null,
    null,
    extraInfo,
    false
) {
    override fun createView(): ProductFeedTileView {
        // Each new tile receives the base adapter's imagePrefetcher, so every tile shares the same
        // prefetcher instance.
        return PromoSplashTileView(baseActivity, null, 0).apply {
            setImagePrefetcher(imagePrefetcher)
        }
    }
}
