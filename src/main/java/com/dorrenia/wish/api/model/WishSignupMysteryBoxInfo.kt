package com.dorrenia.wish.api.model

import kotlinx.parcelize.Parcelize

/** The mystery box: its header texts and the gifts to pick from (free, the user pays shipping). */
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
