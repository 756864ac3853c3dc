package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;

public final class WishFreeGiftTabInfo {
    private WishFreeGiftTabInfo() {
    }

    public static void logFreeGiftTabEvent(@NonNull WishAnalyticsEvent event) {
        event.log();
    }
}
