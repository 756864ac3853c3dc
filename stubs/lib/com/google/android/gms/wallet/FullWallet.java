// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): the wallet of a purchase, with its payment method token.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FullWallet implements Parcelable {
    private final JSONObject mJson;

    public FullWallet(JSONObject json) {
        mJson = json;
    }

    public String getEmail() {
        return mJson.optString("email", null);
    }

    public String[] getPaymentDescriptions() {
        JSONArray array = mJson.optJSONArray("payment_descriptions");
        String[] strings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    public Address getShippingAddress() {
        return mJson.has("shipping_address") ? new Address(mJson.optJSONObject("shipping_address")) : null;
    }

    public Address getBillingAddress() {
        return mJson.has("billing_address") ? new Address(mJson.optJSONObject("billing_address")) : null;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return mJson.has("payment_method_token") ? new PaymentMethodToken(mJson.optJSONObject("payment_method_token")) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson.toString());
    }

    public static final Creator<FullWallet> CREATOR = new Creator<FullWallet>() {
        @Override
        public FullWallet createFromParcel(Parcel in) {
            try {
                return new FullWallet(new JSONObject(in.readString()));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public FullWallet[] newArray(int size) {
            return new FullWallet[size];
        }
    };
}
