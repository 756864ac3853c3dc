// Stand-in for the wallet API (see com.google.android.gms.wallet.Wallet): the wallet the buyer picked: masked card descriptions and addresses.
// Its fields are JSON (snake_case keys), as a test playing the buyer gives them.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MaskedWallet implements Parcelable {
    private final JSONObject mJson;

    public MaskedWallet(JSONObject json) {
        mJson = json;
    }

    public String getGoogleTransactionId() {
        return mJson.optString("google_transaction_id", null);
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

    public UserAddress getBuyerShippingAddress() {
        return mJson.has("buyer_shipping_address") ? new UserAddress(mJson.optJSONObject("buyer_shipping_address")) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson.toString());
    }

    public static final Creator<MaskedWallet> CREATOR = new Creator<MaskedWallet>() {
        @Override
        public MaskedWallet createFromParcel(Parcel in) {
            try {
                return new MaskedWallet(new JSONObject(in.readString()));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public MaskedWallet[] newArray(int size) {
            return new MaskedWallet[size];
        }
    };
}
