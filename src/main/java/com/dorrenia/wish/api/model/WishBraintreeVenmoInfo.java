package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishBraintreeVenmoInfo extends BaseModel implements Parcelable {
    private String mPaymentMethodToken;

    public WishBraintreeVenmoInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) {
        mPaymentMethodToken = json.isNull("payment_method_token") ? null : json.optString("payment_method_token");
    }

    /** The token to pay with the saved account, or null once revoked. */
    @Nullable
    public String getPaymentMethodToken() {
        return mPaymentMethodToken;
    }

    /** Forgets the token (the server declined it): the next payment authorizes Venmo again. */
    public void revokePaymentMethodToken() {
        mPaymentMethodToken = null;
    }

    protected WishBraintreeVenmoInfo(Parcel in) {
        mPaymentMethodToken = in.readString();
    }

    public static final Creator<WishBraintreeVenmoInfo> CREATOR = new Creator<WishBraintreeVenmoInfo>() {
        @Override
        public WishBraintreeVenmoInfo createFromParcel(Parcel in) {
            return new WishBraintreeVenmoInfo(in);
        }

        @Override
        public WishBraintreeVenmoInfo[] newArray(int size) {
            return new WishBraintreeVenmoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPaymentMethodToken);
    }
}
