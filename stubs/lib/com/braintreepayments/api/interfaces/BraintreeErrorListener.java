// Stand-in for the Braintree SDK (see BraintreeFragment).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
