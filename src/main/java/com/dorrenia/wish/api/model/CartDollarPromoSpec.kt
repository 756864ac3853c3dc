package com.dorrenia.wish.api.model

/** A cart header promoting a money-off offer. */
data class CartDollarPromoSpec(
    val title: String?,
    val description: String?,
    val impressionEventId: Int
)
