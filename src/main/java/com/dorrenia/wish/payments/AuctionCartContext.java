package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;

public class AuctionCartContext extends CartContext {
    private WishCart.PaymentProcessor mPaymentProcessor;

    public void updateData(@Nullable WishCart.PaymentProcessor paymentProcessor,
            @Nullable WishShippingInfo shippingInfo, @Nullable WishUserBillingInfo userBillingInfo) {
        mPaymentProcessor = paymentProcessor;
        super.updateData(null, shippingInfo, userBillingInfo);
    }

    @NonNull
    @Override
    public WishCart.PaymentProcessor getPaymentProcessor() {
        return mPaymentProcessor != null ? mPaymentProcessor : WishCart.PaymentProcessor.Unknown;
    }
}
