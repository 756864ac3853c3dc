// Stand-in for the Braintree SDK (see BraintreeFragment).
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
