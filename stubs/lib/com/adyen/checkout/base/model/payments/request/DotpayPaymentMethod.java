// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.request;

public final class DotpayPaymentMethod extends IssuerListPaymentMethod {
    public static final String PAYMENT_METHOD_TYPE = "dotpay";

    public DotpayPaymentMethod(String issuer) {
        super(PAYMENT_METHOD_TYPE, issuer);
    }
}
