// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): the processor's token of the wallet's card.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodToken implements Parcelable {
    private final JSONObject mJson;

    public PaymentMethodToken(JSONObject json) {
        mJson = json;
    }

    public String getToken() {
        return mJson.optString("token", null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson.toString());
    }

    public static final Creator<PaymentMethodToken> CREATOR = new Creator<PaymentMethodToken>() {
        @Override
        public PaymentMethodToken createFromParcel(Parcel in) {
            try {
                return new PaymentMethodToken(new JSONObject(in.readString()));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public PaymentMethodToken[] newArray(int size) {
            return new PaymentMethodToken[size];
        }
    };
}
