package com.dorrenia.wish.social.facebook;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.application.WishApplication;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class FacebookManager {
    private static final FacebookManager sInstance = new FacebookManager();

    @Nullable private AppEventsLogger mLogger;

    @NonNull
    public static FacebookManager getInstance() {
        return sInstance;
    }

    /** The event logger, or null while the Facebook SDK isn't initialized. */
    @Nullable
    public AppEventsLogger getLogger() {
        if (mLogger == null && FacebookSdk.isInitialized()) {
            mLogger = AppEventsLogger.newLogger(WishApplication.getInstance());
        }
        return mLogger;
    }

    public void logPurchase(double amount, @Nullable String currencyCode, @NonNull List<String> productIds) {
        AppEventsLogger logger = getLogger();
        if (logger == null || currencyCode == null
                || FacebookSdk.getLimitEventAndDataUsage(WishApplication.getInstance())) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, TextUtils.join(",", productIds));
        logger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currencyCode), params);
    }

    /** Turns the SDK's automatic and explicit event logging on or off (the user's data-control setting). */
    public void setLoggingEnabled(boolean enabled) {
        if (FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoLogAppEventsEnabled(enabled);
            FacebookSdk.setLimitEventAndDataUsage(WishApplication.getInstance(), !enabled);
        }
    }
}
