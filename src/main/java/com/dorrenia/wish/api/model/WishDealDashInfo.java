package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishDealDashInfo extends BaseModel {
    private long mSpinResult;
    private long mSpinTimeElapsed;
    private long mWaitTime;
    private long mPlayTime;
    private long mTimeElapsed;
    private boolean mHasPlayedToday;
    private boolean mSeenTutorial;
    private String mCouponCode;
    private String mDiscountPercentString;

    public WishDealDashInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mSpinResult = json.optLong("spin_result");
        mSpinTimeElapsed = json.optLong("spin_time_elapsed");
        mWaitTime = json.optLong("wait_time");
        mPlayTime = json.optLong("play_time");
        mTimeElapsed = json.optLong("time_elapsed");
        mHasPlayedToday = json.optBoolean("has_played_today");
        mSeenTutorial = json.optBoolean("seen_tutorial");
        mCouponCode = json.isNull("coupon_code") ? null : json.optString("coupon_code", null);
        mDiscountPercentString = json.isNull("discount_percent_string") ? null
                : json.optString("discount_percent_string", null);
    }

    public long getSpinResult() {
        return mSpinResult;
    }

    public long getSpinTimeElapsed() {
        return mSpinTimeElapsed;
    }

    public long getWaitTime() {
        return mWaitTime;
    }

    public long getPlayTime() {
        return mPlayTime;
    }

    public long getTimeElapsed() {
        return mTimeElapsed;
    }

    public boolean hasPlayedToday() {
        return mHasPlayedToday;
    }

    public boolean getSeenTutorial() {
        return mSeenTutorial;
    }

    @Nullable
    public String getCouponCode() {
        return mCouponCode;
    }

    @Nullable
    public String getDiscountPercentString() {
        return mDiscountPercentString;
    }
}
