package com.dorrenia.wish.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.application.WishApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class GoogleAnalyticsLogger {
    public enum PageViewType {
        CHANGE_ID_NUMBER, COMMERCE_AUCTION, EARNINGS_CENTER, EPC_CROSS_SELL, NEW_USER_MYSTERY_BOX, ONE_CLICK_BUY, STORE_UPSELL,
        SUBSCRIPTION, WISH_SAVER, WISH_STORY
    }

    private static final GoogleAnalyticsLogger sInstance = new GoogleAnalyticsLogger();

    private boolean mEnabled = true;

    @NonNull
    public static GoogleAnalyticsLogger getInstance() {
        return sInstance;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void logPageView(@NonNull PageViewType pageViewType) {
        Bundle params = new Bundle();
        params.putString("page", pageViewType.name().toLowerCase());
        log("page_view", params);
    }

    public void logProductView(@Nullable String productId) {
        Bundle params = new Bundle();
        params.putString("item_id", productId);
        log("view_item", params);
    }

    public void logPurchase(@Nullable String transactionId, double amount, @Nullable String currencyCode) {
        Bundle params = new Bundle();
        params.putString("transaction_id", transactionId);
        params.putDouble("value", amount);
        params.putString("currency", currencyCode);
        log("purchase", params);
    }

    private void log(@NonNull String event, @NonNull Bundle params) {
        if (mEnabled) {
            FirebaseAnalytics.getInstance(WishApplication.getInstance()).logEvent(event, params);
        }
    }
}
