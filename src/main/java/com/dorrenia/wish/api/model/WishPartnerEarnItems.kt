package com.dorrenia.wish.api.model

data class WishPartnerEarnItems(
    val title: String,
    val subtitle: String,
    val learnText: String,
    val items: List<Int>,
)
