/*
 * Pairs a tab id with the list of filters applied to it.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.model.WishFilter

data class AppliedFeedFilterInfo(
    val tabId: String,
    val filters: List<WishFilter>,
)
