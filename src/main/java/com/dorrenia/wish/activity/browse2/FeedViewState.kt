/*
 * Immutable snapshot of a paged feed that FeedViewModel republishes after each load. prevProducts
 * holds all earlier pages, currentProducts holds only the latest page, and nextOffset is where the
 * next request starts.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService

data class FeedViewState(
    val prevProducts: List<WishProduct> = listOf(),
    val currentProducts: List<WishProduct> = listOf(),
    val nextOffset: Int = 0,
    val noMoreItems: Boolean = false,
    val extraInfo: GetFilteredFeedService.FeedExtraInfo? = null,
    val isErrored: Boolean = false,
    var productRows: List<WishProductRow>? = null
)
