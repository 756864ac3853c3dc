// Stand-in for the Stripe Android SDK (see Stripe.java).
package com.stripe.android.model;

public class PaymentIntent {
    private final String mId;

    public PaymentIntent(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
