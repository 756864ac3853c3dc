package com.dorrenia.wish.api.model

/** The sheet to pick how often Wish Saver delivers. */
data class WishSaverDeliveryFrequencyBottomSheetSpec(
    val title: String? = null,
    val subtitle: String? = null,
    val frequencies: List<DeliveryFrequency> = emptyList(),
)
