package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishPaymentStructureSelectionSpec extends BaseModel {
    private boolean mPayHalfLaterSelected;

    public WishPaymentStructureSelectionSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) {
        mPayHalfLaterSelected = json.optBoolean("pay_half_later_selected");
    }

    public boolean isPayHalfLaterSelected() {
        return mPayHalfLaterSelected;
    }
}
