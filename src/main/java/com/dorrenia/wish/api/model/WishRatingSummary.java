package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishRatingSummary extends BaseModel implements Parcelable {
    private String mName;
    private double mRating;
    private long mRatingCount;
    private long mReviewCount;
    private ArrayList<Integer> mRatingSpreads;
    private ArrayList<Integer> mReviewSpreads;

    public WishRatingSummary(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mName = json.isNull("name") ? null : json.getString("name");
        mRating = json.optDouble("rating", 0.0);
        mRatingCount = json.optLong("rating_count");
        mReviewCount = json.optLong("review_count");
        mRatingSpreads = optIntList(json.optJSONArray("rating_spreads"));
        mReviewSpreads = optIntList(json.optJSONArray("review_spreads"));
    }

    @Nullable
    private static ArrayList<Integer> optIntList(@Nullable JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getInt(i));
        }
        return list;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public double getRating() {
        return mRating;
    }

    public long getRatingCount() {
        return mRatingCount;
    }

    public long getReviewCount() {
        return mReviewCount;
    }

    @Nullable
    public List<Integer> getRatingSpreads() {
        return mRatingSpreads;
    }

    @Nullable
    public List<Integer> getReviewSpreads() {
        return mReviewSpreads;
    }

    @SuppressWarnings("unchecked")
    protected WishRatingSummary(Parcel in) {
        mName = in.readString();
        mRating = in.readDouble();
        mRatingCount = in.readLong();
        mReviewCount = in.readLong();
        mRatingSpreads = (ArrayList<Integer>) in.readSerializable();
        mReviewSpreads = (ArrayList<Integer>) in.readSerializable();
    }

    public static final Creator<WishRatingSummary> CREATOR = new Creator<WishRatingSummary>() {
        @Override
        public WishRatingSummary createFromParcel(Parcel in) {
            return new WishRatingSummary(in);
        }

        @Override
        public WishRatingSummary[] newArray(int size) {
            return new WishRatingSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeDouble(mRating);
        dest.writeLong(mRatingCount);
        dest.writeLong(mReviewCount);
        dest.writeSerializable(mRatingSpreads);
        dest.writeSerializable(mReviewSpreads);
    }
}
