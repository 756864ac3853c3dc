package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishBraintreeAchInfo extends BaseModel implements Parcelable {
    private String mCardId;
    private String mAccountName;
    private String mLast4Digits;

    public WishBraintreeAchInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mCardId = json.getString("card_id");
        mAccountName = json.optString("account_name", "");
        mLast4Digits = json.optString("last4_digits", "");
    }

    @NonNull
    public String getCardId() {
        return mCardId;
    }

    @NonNull
    public String getAccountName() {
        return mAccountName;
    }

    @NonNull
    public String getLast4Digits() {
        return mLast4Digits;
    }

    protected WishBraintreeAchInfo(Parcel in) {
        mCardId = in.readString();
        mAccountName = in.readString();
        mLast4Digits = in.readString();
    }

    public static final Creator<WishBraintreeAchInfo> CREATOR = new Creator<WishBraintreeAchInfo>() {
        @Override
        public WishBraintreeAchInfo createFromParcel(Parcel in) {
            return new WishBraintreeAchInfo(in);
        }

        @Override
        public WishBraintreeAchInfo[] newArray(int size) {
            return new WishBraintreeAchInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCardId);
        dest.writeString(mAccountName);
        dest.writeString(mLast4Digits);
    }
}
