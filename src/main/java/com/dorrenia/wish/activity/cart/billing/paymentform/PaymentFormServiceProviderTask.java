package com.dorrenia.wish.activity.cart.billing.paymentform;

/** Work a payment form does with its host's service side. */
public interface PaymentFormServiceProviderTask {
    void performTask(PaymentFormServiceProvider serviceProvider);
}
