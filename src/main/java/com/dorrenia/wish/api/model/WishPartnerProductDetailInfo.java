package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishPartnerProductDetailInfo extends BaseModel {
    private String mTitle;
    private String mBody;
    private String mCouponHintText;
    private String mActionText;
    private String mLegalText;
    private String mLegalHighlightText;
    private String mLegalTextLink;

    public WishPartnerProductDetailInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) {
        mTitle = optString(json, "title");
        mBody = optString(json, "body");
        mCouponHintText = optString(json, "coupon_hint_text");
        mActionText = optString(json, "action_text");
        mLegalText = optString(json, "legal_text");
        mLegalHighlightText = optString(json, "legal_highlight_text");
        mLegalTextLink = optString(json, "legal_text_link");
    }

    @Nullable
    private static String optString(@NonNull JSONObject json, @NonNull String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getBody() {
        return mBody;
    }

    @Nullable
    public String getCouponHintText() {
        return mCouponHintText;
    }

    @Nullable
    public String getActionText() {
        return mActionText;
    }

    @Nullable
    public String getLegalText() {
        return mLegalText;
    }

    @Nullable
    public String getLegalHighlightText() {
        return mLegalHighlightText;
    }

    @Nullable
    public String getLegalTextLink() {
        return mLegalTextLink;
    }
}
