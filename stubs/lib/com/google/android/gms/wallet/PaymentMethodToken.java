// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): the processor's token of the wallet's card.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.wallet;

import org.json.JSONObject;

public final class PaymentMethodToken {
    private final JSONObject mJson;

    public PaymentMethodToken(JSONObject json) {
        mJson = json;
    }

    public String getToken() {
        return mJson.optString("token", null);
    }
}
