package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class WishDeclineRedirectInfo implements Parcelable {
    private final String mJson;

    public WishDeclineRedirectInfo(@NonNull JSONObject json) {
        mJson = json.toString();
    }

    protected WishDeclineRedirectInfo(Parcel in) {
        mJson = in.readString();
    }

    public static final Creator<WishDeclineRedirectInfo> CREATOR = new Creator<WishDeclineRedirectInfo>() {
        @Override
        public WishDeclineRedirectInfo createFromParcel(Parcel in) {
            return new WishDeclineRedirectInfo(in);
        }

        @Override
        public WishDeclineRedirectInfo[] newArray(int size) {
            return new WishDeclineRedirectInfo[size];
        }
    };

    @Nullable
    public String getTitle() {
        return json().optString("title", null);
    }

    @Nullable
    public String getSubtitle() {
        return json().optString("subtitle", null);
    }

    @NonNull
    public ArrayList<WishCart.PaymentMode> getRedirectModes() {
        ArrayList<WishCart.PaymentMode> modes = new ArrayList<>();
        JSONArray options = json().optJSONArray("redirect_options");
        for (int i = 0; options != null && i < options.length(); i++) {
            try {
                modes.add(WishCart.PaymentMode.valueOf(options.optJSONObject(i).optString("payment_mode")));
            } catch (IllegalArgumentException e) {
                // This app version doesn't know the mode; skip it.
            }
        }
        return modes;
    }

    @NonNull
    public ArrayList<String> getRedirectModeTitles() {
        ArrayList<String> titles = new ArrayList<>();
        JSONArray options = json().optJSONArray("redirect_options");
        for (int i = 0; options != null && i < options.length(); i++) {
            try {
                WishCart.PaymentMode.valueOf(options.optJSONObject(i).optString("payment_mode"));
                titles.add(options.optJSONObject(i).optString("title"));
            } catch (IllegalArgumentException e) {
                // skipped with its mode
            }
        }
        return titles;
    }

    @NonNull
    private JSONObject json() {
        try {
            return new JSONObject(mJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson);
    }
}
