package com.dorrenia.wish.activity.cart.commercecash;

import androidx.annotation.NonNull;

import com.dorrenia.wish.payments.CartContext;

/** The context of a gift-card cart: the payment services charge it as a gift card. */
public class CommerceCashCartContext extends CartContext {
    @NonNull
    @Override
    public CartType getCartType() {
        return CartType.GIFT_CARD;
    }
}
