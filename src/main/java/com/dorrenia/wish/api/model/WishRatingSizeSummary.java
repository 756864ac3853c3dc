package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;

public class WishRatingSizeSummary extends BaseModel {
    private int mNumRatings;
    private String mSubtitle;
    private ArrayList<WishRatingSizeSummaryBar> mSizeBars;

    public WishRatingSizeSummary(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException, ParseException {
        mNumRatings = jsonObject.optInt("num_ratings");
        mSubtitle = jsonObject.isNull("subtitle") ? null : jsonObject.getString("subtitle");
        mSizeBars = new ArrayList<>();
        JSONArray bars = jsonObject.optJSONArray("size_bars");
        for (int i = 0; bars != null && i < bars.length(); i++) {
            mSizeBars.add(new WishRatingSizeSummaryBar(bars.getJSONObject(i)));
        }
    }

    public int getNumRatings() {
        return mNumRatings;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public ArrayList<WishRatingSizeSummaryBar> getSizeBars() {
        return mSizeBars;
    }
}
