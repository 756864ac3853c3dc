package com.dorrenia.wish.api.model

data class BuyerGuaranteeInfo(
    val pageTitle: String? = null,
    val pageSubtitle: String? = null,
    val pageItems: List<String> = emptyList(),
)
