// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base;

import com.adyen.checkout.base.model.payments.request.PaymentComponentData;
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails;

/** What a component holds: the payment data, valid once the shopper's input is complete. */
public final class PaymentComponentState<T extends PaymentMethodDetails> {
    private final PaymentComponentData<T> data;
    private final boolean valid;

    public PaymentComponentState(PaymentComponentData<T> data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }

    public PaymentComponentData<T> getData() {
        return data;
    }

    public boolean isValid() {
        return valid;
    }
}
