package com.dorrenia.wish.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
class WishSignupMysteryBoxInfo(
    val title: String? = null,
    val subtitle: String? = null,
    val fadingHeaderText: String? = null,
    val signupGiftProducts: List<WishProduct> = emptyList(),
    private val allowPreview: Boolean = false,
    override val abandonInfo: WishSignupFreeGiftsModalSpec? = null,
) : WishSignupFreeGifts() {
    /** Whether tapping a gift's picture opens its product page. */
    fun allowPreview() = allowPreview
}
