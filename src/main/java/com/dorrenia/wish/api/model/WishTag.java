package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishTag extends BaseModel {
    private String mTagId;
    private String mName;

    public WishTag(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mTagId = jsonObject.getString("id");
        mName = jsonObject.getString("name");
    }

    @NonNull
    public String getTagId() {
        return mTagId;
    }

    @NonNull
    public String getName() {
        return mName;
    }
}
