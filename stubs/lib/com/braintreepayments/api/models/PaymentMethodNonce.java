// Stand-in for the Braintree SDK (see BraintreeFragment): a tokenized way to pay.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String mNonce;
    private final String mDescription;

    public PaymentMethodNonce(String nonce, String description) {
        mNonce = nonce;
        mDescription = description;
    }

    public String getNonce() {
        return mNonce;
    }

    public String getDescription() {
        return mDescription;
    }
}
