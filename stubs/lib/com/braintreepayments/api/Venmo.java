// Stand-in for the Braintree SDK's Venmo flow (see BraintreeFragment). The Venmo app can't be had:
// authorizing fails as when it is not installed, unless a test's own call authorizes a Venmo
// account (authorizeNextWith); then the fragment's listeners get that account's nonce.
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.AppSwitchNotAvailableException;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class Venmo {
    private static String sAuthorizedUsername;

    /** A test's own call: the Venmo app authorizes the next request for this account. */
    public static void authorizeNextWith(String username) {
        sAuthorizedUsername = username;
    }

    public static void authorizeAccount(BraintreeFragment fragment, boolean vault) {
        String username = sAuthorizedUsername;
        sAuthorizedUsername = null;
        if (username == null) {
            fragment.postError(new AppSwitchNotAvailableException("Venmo is not installed"));
        } else {
            fragment.postNonce(new PaymentMethodNonce("venmo-nonce-" + username));
        }
    }
}
