// Stand-in for the Braintree Android SDK 2.x (com.braintreepayments.api:braintree), whose servers
// and payment apps can't be had here: only the calls the app makes. A fragment is made for an
// activity with an authorization (a tokenization key or client token) and hands the events of its
// flows (nonces, errors) to the listeners added to it. Nothing is paid here: the nonces
// and device data go to the app's backend, which charges them (see DataCollector, Venmo, AndroidPay).
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.Wallet;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {
    private final Activity mActivity;
    private final List<BraintreeListener> mListeners = new ArrayList<>();

    private BraintreeFragment(Activity activity) {
        mActivity = activity;
    }

    /** A tokenization key ("env_merchant") or a client token; anything else is refused. */
    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null || authorization == null || !authorization.matches("(sandbox|production)_\\w+_\\w+")) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(activity);
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        mListeners.add(listener);
    }

    public <T extends BraintreeListener> void removeListener(T listener) {
        mListeners.remove(listener);
    }

    /** The Google API client of the activity, with the wallet API. */
    public void getGoogleApiClient(BraintreeResponseListener<GoogleApiClient> listener) {
        listener.onResponse(Wallet.newApiClient(mActivity));
    }

    void postNonce(PaymentMethodNonce nonce) {
        for (BraintreeListener listener : new ArrayList<>(mListeners)) {
            if (listener instanceof PaymentMethodNonceCreatedListener) {
                ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
            }
        }
    }

    void postError(Exception error) {
        for (BraintreeListener listener : new ArrayList<>(mListeners)) {
            if (listener instanceof BraintreeErrorListener) {
                ((BraintreeErrorListener) listener).onError(error);
            }
        }
    }
}
