// Stand-in for the Braintree SDK (see BraintreeFragment): a tokenized way to pay.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String mNonce;

    public PaymentMethodNonce(String nonce) {
        mNonce = nonce;
    }

    public String getNonce() {
        return mNonce;
    }
}
