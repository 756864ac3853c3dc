package com.dorrenia.wish.api.model

class WishCommerceCashCart {
    /** What the cash is bought as. */
    enum class CommerceCashCartType(val value: Int) {
        GIFT_CARD(2)
    }
}
