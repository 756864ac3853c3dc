/*
 * Contract for a feed that can receive newly applied filters.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.model.WishFilter

interface FilterableFeed {
    fun handleFilterApply(position: Int, filters: List<WishFilter>)
}
