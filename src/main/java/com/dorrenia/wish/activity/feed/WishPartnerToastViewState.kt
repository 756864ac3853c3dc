/*
 * Immutable state for the partner toast, with every field defaulted so each state names only what
 * it sets.
 */
package com.dorrenia.wish.activity.feed

import com.dorrenia.wish.api.model.WishImage

data class WishPartnerToastViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val username: String = "",
    val highlightedTitle: String = "",
    val mainImage: WishImage? = null,
    val secondaryImage: WishImage? = null,
)
