package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;

/**
 * The context of a one-click buy: the one-time cart the server keeps for the product the user
 * buys right away (paid by its cart id, apart from the user's cart), with the loan specs it came with.
 */
public class OneClickBuyCartContext extends CartContext {
    private WishCommerceLoanTabSpec mCommerceLoanTabSpec;
    private WishPaymentStructureSelectionSpec mPaymentStructureSelectionSpec;

    @NonNull
    @Override
    public CartType getCartType() {
        return CartType.COMMERCE_EXPRESS_CHECKOUT;
    }

    public void setCommerceLoanTabSpec(@Nullable WishCommerceLoanTabSpec commerceLoanTabSpec) {
        mCommerceLoanTabSpec = commerceLoanTabSpec;
    }

    public void setPaymentStructureSelectionSpec(@Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec) {
        mPaymentStructureSelectionSpec = paymentStructureSelectionSpec;
    }

    /** Whether the user pays half now and half later: a loan is offered and that split chosen. */
    public boolean getPayHalfLaterFlag() {
        return mCommerceLoanTabSpec != null && mPaymentStructureSelectionSpec != null
                && mPaymentStructureSelectionSpec.isPayHalfLaterSelected();
    }
}
