package com.dorrenia.wish.payments.google;

import androidx.annotation.NonNull;

import com.braintreepayments.api.BraintreeFragment;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.google.android.gms.wallet.FullWallet;

public abstract class AndroidPayPaymentCollector {
    public interface SuccessListener {
        void onSuccess(@NonNull AndroidPayPaymentCollector collector, @NonNull CartPaymentProcessor.PaymentContext paymentContext);
    }

    public interface FailureListener {
        void onFailure(@NonNull AndroidPayPaymentCollector collector, @NonNull CartPaymentProcessor.PaymentContext paymentContext);
    }

    public abstract void collectPayment(CartContext cartContext, FullWallet fullWallet, BraintreeFragment braintreeFragment,
            SuccessListener successListener, FailureListener failureListener);
}
