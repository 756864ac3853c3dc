// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.request;

/** A payment by a bank the shopper picks from the issuer list. */
public abstract class IssuerListPaymentMethod extends PaymentMethodDetails {
    private final String issuer;

    protected IssuerListPaymentMethod(String type, String issuer) {
        super(type);
        this.issuer = issuer;
    }

    public String getIssuer() {
        return issuer;
    }
}
