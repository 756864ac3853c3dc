package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishProductVideoInfo extends BaseModel implements Parcelable {
    private double mAspectRatio;

    public WishProductVideoInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        double ratio = jsonObject.optDouble("aspect_ratio", 1.0);
        mAspectRatio = ratio > 0 ? ratio : 1.0;
    }

    /** The video's width over its height. */
    public double getAspectRatio() {
        return mAspectRatio;
    }

    protected WishProductVideoInfo(Parcel in) {
        mAspectRatio = in.readDouble();
    }

    public static final Creator<WishProductVideoInfo> CREATOR = new Creator<WishProductVideoInfo>() {
        @Override
        public WishProductVideoInfo createFromParcel(Parcel in) {
            return new WishProductVideoInfo(in);
        }

        @Override
        public WishProductVideoInfo[] newArray(int size) {
            return new WishProductVideoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mAspectRatio);
    }
}
