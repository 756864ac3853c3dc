package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;

public class OneClickBuyCartContext extends CartContext {
    @NonNull
    @Override
    public CartType getCartType() {
        return CartType.COMMERCE_EXPRESS_CHECKOUT;
    }

    /** Whether the user pays half now and half later: a loan is offered and that split chosen. */
    public boolean getPayHalfLaterFlag() {
        return getCommerceLoanTabSpec() != null && getPaymentStructureSelectionSpec() != null
                && getPaymentStructureSelectionSpec().isPayHalfLaterSelected();
    }
}
