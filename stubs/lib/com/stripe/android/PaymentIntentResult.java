// Stand-in for the Stripe Android SDK (see Stripe.java).
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult {
    private final PaymentIntent mIntent;

    public PaymentIntentResult(PaymentIntent intent) {
        mIntent = intent;
    }

    public PaymentIntent getIntent() {
        return mIntent;
    }
}
