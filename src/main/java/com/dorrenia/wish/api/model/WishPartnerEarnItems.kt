package com.dorrenia.wish.api.model

/** The Earn page of the partner dashboard: its header and the ids of its sections (WishPartnerEarnItem). */
data class WishPartnerEarnItems(
    val title: String,
    val subtitle: String,
    val learnText: String,
    val items: List<Int>,
)
