package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishAddToCartOfferApplied extends BaseModel {
    private String mOfferId;

    public WishAddToCartOfferApplied(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mOfferId = jsonObject.getString("offer_id");
    }

    @NonNull
    public String getOfferId() {
        return mOfferId;
    }
}
