/*
 * Immutable state for one product row, where an empty product list hides the row.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import com.dorrenia.wish.api.model.WishProduct

data class WishSaverRowViewState(
    val products: List<WishProduct> = emptyList(),
    val title: String? = null,
    val dividerText: String? = null,
)
