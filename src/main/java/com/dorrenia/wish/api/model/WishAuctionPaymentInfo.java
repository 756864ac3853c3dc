package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishAuctionPaymentInfo extends BaseModel {
    private String mTitle;
    private String mSubtitle;
    private WishShippingInfo mShippingInfo;
    private WishUserBillingInfo mBillingInfo;
    private WishCart.PaymentProcessor mPaymentProcessor;

    public WishAuctionPaymentInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mTitle = json.isNull("title") ? null : json.optString("title");
        mSubtitle = json.isNull("subtitle") ? null : json.optString("subtitle");
        JSONObject shipping = json.optJSONObject("shipping_info");
        mShippingInfo = shipping != null ? new WishShippingInfo(shipping) : null;
        JSONObject billing = json.optJSONObject("billing_info");
        mBillingInfo = billing != null ? new WishUserBillingInfo(billing) : null;
        try {
            mPaymentProcessor = WishCart.PaymentProcessor.valueOf(json.optString("payment_processor", "Unknown"));
        } catch (IllegalArgumentException e) {
            mPaymentProcessor = WishCart.PaymentProcessor.Unknown;
        }
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public WishShippingInfo getShippingInfo() {
        return mShippingInfo;
    }

    @Nullable
    public WishUserBillingInfo getBillingInfo() {
        return mBillingInfo;
    }

    @NonNull
    public WishCart.PaymentProcessor getPaymentProcessor() {
        return mPaymentProcessor;
    }
}
