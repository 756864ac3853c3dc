package com.dorrenia.wish.api.model

data class WishBottomSheetSpec(
    val title: String?,
    val bodySpecs: List<WishTextViewSpec>,
)
