package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishRatingSizeSummaryBar extends BaseModel {
    private String mName;
    private double mRatio;

    public WishRatingSizeSummaryBar(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mName = jsonObject.getString("name");
        mRatio = Math.max(0.0, Math.min(1.0, jsonObject.optDouble("ratio", 0.0)));
    }

    @NonNull
    public String getName() {
        return mName;
    }

    /** The share of the ratings that gave this answer, from 0 to 1. */
    public double getRatio() {
        return mRatio;
    }
}
