package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ConfigDataCenter extends DataCenter {
    /** The public keys and URLs of the payment processors. */
    public static class PaymentProcessorData {
        private final String mStripeKey;
        private final String mBraintreeKey;
        private final String mPlaidPublicKey;
        private final String mPlaidInitializationUrl;

        PaymentProcessorData(@NonNull JSONObject json) {
            mStripeKey = json.optString("stripe_key", null);
            mBraintreeKey = json.optString("braintree_key", null);
            mPlaidPublicKey = json.optString("plaid_public_key", null);
            mPlaidInitializationUrl = json.optString("plaid_initialization_url", null);
        }

        @Nullable
        public String getStripeKey() {
            return mStripeKey;
        }

        @Nullable
        public String getBraintreeKey() {
            return mBraintreeKey;
        }

        @Nullable
        public String getPlaidPublicKey() {
            return mPlaidPublicKey;
        }

        @Nullable
        public String getPlaidInitializationUrl() {
            return mPlaidInitializationUrl;
        }
    }

    private static final ConfigDataCenter sInstance = new ConfigDataCenter();

    private PaymentProcessorData mPaymentProcessorData = new PaymentProcessorData(new JSONObject());
    private boolean mShowOriginalPrice;
    private String mKlarnaCountryCode;

    @NonNull
    public static ConfigDataCenter getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    protected String getEndpoint() {
        return "mobile/get-app-config";
    }

    @Override
    protected void parseData(@NonNull JSONObject data) {
        JSONObject paymentProcessorData = data.optJSONObject("payment_processor_data");
        mPaymentProcessorData = new PaymentProcessorData(
                paymentProcessorData != null ? paymentProcessorData : new JSONObject());
        mShowOriginalPrice = data.optBoolean("show_original_price", false);
        mKlarnaCountryCode = data.optString("klarna_country_code", null);
    }

    @NonNull
    public PaymentProcessorData getPaymentProcessorData() {
        return mPaymentProcessorData;
    }

    public boolean shouldShowOriginalPrice() {
        return mShowOriginalPrice;
    }

    @Nullable
    public String getKlarnaCountryCode() {
        return mKlarnaCountryCode;
    }
}
