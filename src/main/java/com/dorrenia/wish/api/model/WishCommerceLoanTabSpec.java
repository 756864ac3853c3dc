package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishCommerceLoanTabSpec extends BaseModel {
    public WishCommerceLoanTabSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) {
    }
}
