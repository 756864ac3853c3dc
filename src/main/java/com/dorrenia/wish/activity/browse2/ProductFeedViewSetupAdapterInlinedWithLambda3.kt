/*
 * Routes each feed tile, reported with its position, to impression tracking. Products and product
 * rows go to separate FeedExtensions calls, and each call gets its own seen-key set from the feed
 * view and the adapter's logging feed id.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.extensions.FeedExtensions

internal class ProductFeedViewSetupAdapterInlinedWithLambda3(
    private val adapter: ProductFeedAdapter,
    private val feedView: ProductFeedView
) : Function2<Int, ProductFeedTileData, Unit> {
    override fun invoke(position: Int, tile: ProductFeedTileData) {
        // Tiles that are neither WishProduct nor WishProductRow match no branch and are not
        // tracked.
        when (tile) {
            is WishProduct -> FeedExtensions.trackFeedTileImpression(
                feedView.seenProductKeys,
                position,
                tile,
                adapter.feedIdForLogging
            )
            is WishProductRow -> FeedExtensions.trackFeedTileRowImpression(
                feedView.seenRowKeys,
                position,
                tile,
                adapter.feedIdForLogging
            )
        }
    }
}
