package com.dorrenia.wish.api.model

/** A bottom sheet the backend writes: a title and its paragraphs. */
data class WishBottomSheetSpec(
    val title: String?,
    val bodySpecs: List<WishTextViewSpec>,
)
