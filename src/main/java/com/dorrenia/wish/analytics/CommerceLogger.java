package com.dorrenia.wish.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;

import java.util.Map;

public class CommerceLogger {
    public enum Action {
        NATIVE_SAVE_SHIPPING_INFO, NATIVE_STRIPE_CREATE_TOKEN
    }

    public enum Result {
        MISSING_FIELDS, STRIPE_SDK_ERROR
    }

    public static void logError(@NonNull Action action, @NonNull Result result, @Nullable Map<String, String> extraInfo) {
        WishCrashLogger.INSTANCE.logNonFatal(new IllegalStateException(
                "Commerce error: " + action + " " + result + (extraInfo == null ? "" : " " + extraInfo)));
    }
}
