package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

/**
 * The "pay later" (commerce loan) tab the server sends with a cart the user may pay for with a
 * loan; the app only carries it (no loan form is rebuilt). JSON: an object, absent without a loan.
 */
public class WishCommerceLoanTabSpec extends BaseModel {
    public WishCommerceLoanTabSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) {
    }
}
