package com.dorrenia.wish.activity.cart.billing.paymentform;

public interface PaymentFormServiceProviderTask {
    void performTask(PaymentFormServiceProvider serviceProvider);
}
