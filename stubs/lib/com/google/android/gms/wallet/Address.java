// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): an address of a full wallet.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.wallet;

import org.json.JSONObject;

public final class Address {
    private final JSONObject mJson;

    public Address(JSONObject json) {
        mJson = json;
    }

    public String getName() {
        return mJson.optString("name", null);
    }

    public String getAddress1() {
        return mJson.optString("address1", null);
    }

    public String getAddress2() {
        return mJson.optString("address2", null);
    }

    public String getCity() {
        return mJson.optString("city", null);
    }

    public String getState() {
        return mJson.optString("state", null);
    }

    public String getPostalCode() {
        return mJson.optString("postal_code", null);
    }

    public String getCountryCode() {
        return mJson.optString("country_code", null);
    }

    public String getPhoneNumber() {
        return mJson.optString("phone_number", null);
    }
}
