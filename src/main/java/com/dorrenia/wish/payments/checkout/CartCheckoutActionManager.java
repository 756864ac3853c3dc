package com.dorrenia.wish.payments.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.payments.CartContext;

/** What the checkout button does for the cart's way to pay. */
public abstract class CartCheckoutActionManager {
    protected CartContext mCartContext;

    public CartCheckoutActionManager(@NonNull CartContext cartContext) {
        mCartContext = cartContext;
    }

    @NonNull
    public abstract CheckoutButtonContext getCheckoutButtonContext();

    public boolean canShowPaymentCredentials() {
        return true;
    }

    public boolean alwaysShowPaymentCredentials() {
        return false;
    }

    public abstract void checkout(@Nullable CartCheckoutUiController controller, boolean expressCheckout);
}
