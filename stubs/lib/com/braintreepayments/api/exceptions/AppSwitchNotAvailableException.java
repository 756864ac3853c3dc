// Stand-in for the Braintree SDK (see BraintreeFragment): the payment app to switch to is missing.
package com.braintreepayments.api.exceptions;

public class AppSwitchNotAvailableException extends Exception {
    public AppSwitchNotAvailableException(String message) {
        super(message);
    }
}
