// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), whose API at the version the
// app was written for is not served here: only the calls the app makes. Stripe's servers can't
// be had: a card's security code is tokenized locally (a token the app's backend stand-in can
// take), and a payment's 3DS2 authentication never completes (its result is an error), so it
// never pays; the charge itself is the backend's.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    private String mStripeAccount;

    public Stripe(Context context, String publishableKey) {
    }

    public void createCvcUpdateToken(String cvc, TokenCallback callback) {
        if (cvc == null || !cvc.matches("\\d{3,4}")) {
            callback.onError(new IllegalArgumentException("Your card's security code is invalid."));
        } else {
            callback.onSuccess(new Token("cvctok_" + UUID.randomUUID()));
        }
    }

    public void setStripeAccount(String stripeAccount) {
        mStripeAccount = stripeAccount;
    }

    /** The authentication page of the card's issuer can't be reached: nothing starts. */
    public void authenticatePayment(Activity activity, String clientSecret, String publishableKey) {
    }

    public boolean onPaymentResult(int requestCode, Intent data, String publishableKey,
            ApiResultCallback<PaymentIntentResult> callback) {
        callback.onError(new IllegalStateException("The payment was not authenticated for " + mStripeAccount));
        return true;
    }
}
