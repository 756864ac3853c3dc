package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishShippingOption extends BaseModel implements Parcelable {
    /** The option a variation ships with when the server names none. */
    private static final String STANDARD_OPTION_ID = "standard";

    private String mOptionId;
    private String mVariationId;
    private String mShippingTimeString;
    private int mNumInStock;

    public WishShippingOption(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    /** The standard option of the variation, when the product lists none. */
    public WishShippingOption(@Nullable String variationId) {
        mOptionId = STANDARD_OPTION_ID;
        mVariationId = variationId;
        mShippingTimeString = "";
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mOptionId = jsonObject.optString("option_id", STANDARD_OPTION_ID);
        mVariationId = jsonObject.isNull("variation_id") ? null : jsonObject.getString("variation_id");
        mShippingTimeString = jsonObject.optString("shipping_time_string", "");
        mNumInStock = jsonObject.optInt("num_in_stock");
    }

    @NonNull
    public String getOptionId() {
        return mOptionId;
    }

    @NonNull
    public String getShippingTimeString() {
        return mShippingTimeString;
    }

    public int getNumInStock() {
        return mNumInStock;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WishShippingOption)) {
            return false;
        }
        WishShippingOption option = (WishShippingOption) other;
        return mOptionId.equals(option.mOptionId)
                && (mVariationId == null ? option.mVariationId == null : mVariationId.equals(option.mVariationId));
    }

    @Override
    public int hashCode() {
        return 31 * mOptionId.hashCode() + (mVariationId == null ? 0 : mVariationId.hashCode());
    }

    protected WishShippingOption(Parcel in) {
        mOptionId = in.readString();
        mVariationId = in.readString();
        mShippingTimeString = in.readString();
        mNumInStock = in.readInt();
    }

    public static final Creator<WishShippingOption> CREATOR = new Creator<WishShippingOption>() {
        @Override
        public WishShippingOption createFromParcel(Parcel in) {
            return new WishShippingOption(in);
        }

        @Override
        public WishShippingOption[] newArray(int size) {
            return new WishShippingOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOptionId);
        dest.writeString(mVariationId);
        dest.writeString(mShippingTimeString);
        dest.writeInt(mNumInStock);
    }
}
