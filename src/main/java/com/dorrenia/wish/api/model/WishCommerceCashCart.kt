package com.dorrenia.wish.api.model

/** A cart that buys Wish cash rather than goods. */
class WishCommerceCashCart {
    /** What the cash is bought as. */
    enum class CommerceCashCartType(val value: Int) {
        GIFT_CARD(2)
    }
}
