package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishCartSummaryItem extends BaseModel {
    private String mName;
    private WishLocalizedCurrencyValue mValue;

    public WishCartSummaryItem(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mName = json.getString("name");
        mValue = WishLocalizedCurrencyValue.opt(json, "value", new WishLocalizedCurrencyValue(0.0));
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public WishLocalizedCurrencyValue getValue() {
        return mValue;
    }
}
