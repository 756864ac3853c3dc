package com.dorrenia.wish.activity.cart.billing.paymentform;

public interface PaymentFormServiceProvider {
    /** Asks the wallet to let the user pick another card for Android Pay. */
    void changeAndroidPayMaskedWallet();
}
