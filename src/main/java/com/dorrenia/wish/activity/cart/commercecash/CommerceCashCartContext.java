package com.dorrenia.wish.activity.cart.commercecash;

import androidx.annotation.NonNull;

import com.dorrenia.wish.payments.CartContext;

public class CommerceCashCartContext extends CartContext {
    @NonNull
    @Override
    public CartType getCartType() {
        return CartType.GIFT_CARD;
    }
}
