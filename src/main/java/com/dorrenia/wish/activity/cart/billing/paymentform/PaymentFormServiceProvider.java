package com.dorrenia.wish.activity.cart.billing.paymentform;

/** The service side of a payment form's host. */
public interface PaymentFormServiceProvider {
    /** Asks the wallet to let the user pick another card for Android Pay. */
    void changeAndroidPayMaskedWallet();
}
