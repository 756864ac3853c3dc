/*
 * These are the events the feed reducer applies: a load outcome that replaces the brand list, or a
 * new search filter.
 */
package com.dorrenia.wish.activity.feed.newbranded

import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.WishBrand

sealed class AuthorizedBrandsFeedViewPartialState {
    class LoadResult(val loadResult: Result<List<WishBrand>>) : AuthorizedBrandsFeedViewPartialState()
    class FilterUpdate(val filter: CharSequence) : AuthorizedBrandsFeedViewPartialState()
}
