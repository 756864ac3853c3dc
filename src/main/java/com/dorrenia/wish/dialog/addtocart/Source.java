package com.dorrenia.wish.dialog.addtocart;

public enum Source {
    DEFAULT,
    FREE_GIFT,
    FREE_GIFT_25,
    MYSTERY_BOX,
    FREE_GIFT_STORE_UA,
    AUCTION,
    EPC_CROSS_SELL,
    STORE_UPSELL
}
