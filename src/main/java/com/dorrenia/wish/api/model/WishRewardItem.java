package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class WishRewardItem {
    private final String mRewardId;
    private final int mRewardType;
    private final String mTitle;
    private final String mDescription;
    private final int mPoints;

    public WishRewardItem(@NonNull JSONObject json) throws JSONException {
        mRewardId = json.getString("id");
        mRewardType = json.optInt("type");
        mTitle = json.optString("title");
        mDescription = json.optString("description");
        mPoints = json.optInt("points");
    }

    @NonNull
    public String getRewardId() {
        return mRewardId;
    }

    public int getRewardType() {
        return mRewardType;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    public int getPoints() {
        return mPoints;
    }
}
