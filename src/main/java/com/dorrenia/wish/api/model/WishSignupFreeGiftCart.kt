package com.dorrenia.wish.api.model

class WishSignupFreeGiftCart(
    val cart: WishCart,
    val freeGiftShippingText: String = "",
    val shippingAmount: String = "",
    val whereToShipTitle: String = "",
    private val addToCartOnly: Boolean = false,
    val addedToCartModal: WishSignupFreeGiftsModalSpec? = null,
) {
    /** The gift only went into the cart: the screen closes with the added-to-cart modal. */
    fun addToCartOnly() = addToCartOnly
}
