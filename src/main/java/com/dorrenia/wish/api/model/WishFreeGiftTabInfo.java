package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;

/** The free gift tab: its events are logged as the tab's. */
public final class WishFreeGiftTabInfo {
    private WishFreeGiftTabInfo() {
    }

    public static void logFreeGiftTabEvent(@NonNull WishAnalyticsEvent event) {
        event.log();
    }
}
