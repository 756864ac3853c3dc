package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;

/**
 * The context of a one-click buy: the one-time cart the server keeps for the product the user
 * buys right away (paid by its cart id, apart from the user's cart), with the loan specs it came with.
 */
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
