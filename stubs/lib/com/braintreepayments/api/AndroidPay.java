// Stand-in for the Braintree SDK's Android Pay tokenization (see BraintreeFragment): the full
// wallet's payment method token is Braintree's JSON {"androidPayCards": [{"nonce"}]};
// its nonce goes to the fragment's listeners, a wallet without one is an error.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.android.gms.wallet.FullWallet;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidPay {
    public static void tokenize(BraintreeFragment fragment, FullWallet wallet) {
        try {
            JSONObject card = new JSONObject(wallet.getPaymentMethodToken().getToken())
                    .getJSONArray("androidPayCards").getJSONObject(0);
            fragment.postNonce(new PaymentMethodNonce(card.getString("nonce")));
        } catch (JSONException | NullPointerException e) {
            fragment.postError(e);
        }
    }
}
