// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.request;

/** The part of a /payments request a component fills in: the payment method details. */
public final class PaymentComponentData<T extends PaymentMethodDetails> {
    private final T paymentMethod;

    public PaymentComponentData(T paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public T getPaymentMethod() {
        return paymentMethod;
    }
}
