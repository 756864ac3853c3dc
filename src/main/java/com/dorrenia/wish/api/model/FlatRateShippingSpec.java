package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class FlatRateShippingSpec extends BaseModel {
    private String mTitle;
    private String mSubtitle;
    private String mDialogTitle;
    private String mDialogSubtitle;
    private double mProgress;

    public FlatRateShippingSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mTitle = json.getString("title");
        mSubtitle = json.isNull("subtitle") ? null : json.getString("subtitle");
        mDialogTitle = json.isNull("dialog_title") ? null : json.getString("dialog_title");
        mDialogSubtitle = json.isNull("dialog_subtitle") ? null : json.getString("dialog_subtitle");
        mProgress = Math.max(0.0, Math.min(1.0, json.optDouble("progress", 0.0)));
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getDialogTitle() {
        return mDialogTitle;
    }

    @Nullable
    public String getDialogSubtitle() {
        return mDialogSubtitle;
    }

    /** How far the cart is toward the flat rate, from 0 to 1. */
    public double getProgress() {
        return mProgress;
    }
}
