package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishBluePickupTabInfo extends BaseModel {
    private String mTitle;
    private String mSpinnerText;

    public WishBluePickupTabInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mTitle = json.optString("title");
        mSpinnerText = json.isNull("spinner_text") ? null : json.optString("spinner_text", null);
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSpinnerText() {
        return mSpinnerText;
    }
}
