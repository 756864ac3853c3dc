// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): the buyer's shipping address of a masked wallet.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.identity.intents.model;

import org.json.JSONObject;

public final class UserAddress {
    private final JSONObject mJson;

    public UserAddress(JSONObject json) {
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

    public String getLocality() {
        return mJson.optString("locality", null);
    }

    public String getAdministrativeArea() {
        return mJson.optString("administrative_area", null);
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
