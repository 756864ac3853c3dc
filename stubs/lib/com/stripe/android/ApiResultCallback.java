// Stand-in for the Stripe Android SDK (see Stripe.java).
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception error);
}
