package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishShippingBadge extends BaseModel implements Parcelable {
    private String mColorString;
    private String mTitle;
    private String mSubtitle;
    private String mImageUrl;

    public WishShippingBadge(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mColorString = jsonObject.optString("color", "#000000");
        mTitle = jsonObject.optString("title", "");
        mSubtitle = jsonObject.optString("subtitle", "");
        mImageUrl = jsonObject.isNull("image_url") ? null : jsonObject.getString("image_url");
    }

    /** The badge's color, "#rrggbb". */
    @NonNull
    public String getColorString() {
        return mColorString;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    protected WishShippingBadge(Parcel in) {
        mColorString = in.readString();
        mTitle = in.readString();
        mSubtitle = in.readString();
        mImageUrl = in.readString();
    }

    public static final Creator<WishShippingBadge> CREATOR = new Creator<WishShippingBadge>() {
        @Override
        public WishShippingBadge createFromParcel(Parcel in) {
            return new WishShippingBadge(in);
        }

        @Override
        public WishShippingBadge[] newArray(int size) {
            return new WishShippingBadge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mColorString);
        dest.writeString(mTitle);
        dest.writeString(mSubtitle);
        dest.writeString(mImageUrl);
    }
}
