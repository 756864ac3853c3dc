package com.dorrenia.wish.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.sessionlogger.SessionTimeLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Map;

public class WishAnalyticsLogger {
    private final static String TAG = WishAnalyticsLogger.class.getName();

    public static void trackEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent) {
        trackEvent(wishAnalyticsEvent, null, null);
    }

    public static void trackEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent, @Nullable String info) {
        trackEvent(wishAnalyticsEvent.getValue(), info);
    }

    public static void trackEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent, @Nullable Map<String, String> extraInfo) {
        trackEvent(wishAnalyticsEvent.getValue(), null, extraInfo);
    }

    public static void trackEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent, @Nullable String info,
            @Nullable Map<String, String> extraInfo) {
        trackEvent(wishAnalyticsEvent.getValue(), info, extraInfo);
    }

    public static void trackEvent(int id) {
        trackEvent(id, null, null);
    }

    public static void trackEvent(int id, @Nullable String info) {
        trackEvent(id, info, null);
    }

    public static void trackEvent(int id, @Nullable String info, @Nullable Map<String, String> extraInfo) {
        Enum ret = WishAnalyticsEvent.getEventFromId(id);
        if (ret != null) {
            Log.i(TAG, "Event fired, event=" + ret.toString() + ", id=" + id + ", extraInfo=" + extraInfo);
        }
        BatchLoggingManager.getInstance().trackEvent(id, info, extraInfo);

        // Image performance impressions skip session and Firebase logging
        if (id != WishAnalyticsEvent.IMPRESSION_MOBILE_NETWORK_IMAGE_PERF.getValue()) {
            SessionTimeLogger.INSTANCE.addTidToCurrentScreenInfo(id);

            if (ExperimentDataCenter.getInstance().shouldEnableFirebaseEventLogging() && ret != null) {
                FirebaseAnalytics.getInstance(WishApplication.getInstance()).logEvent(
                        ret.toString(),
                        extraInfoToBundle(extraInfo));
            }
        }
    }

    public static void trackEventOnce(@NonNull WishAnalyticsEvent wishAnalyticsEvent, @Nullable Map<String, String> extraInfo) {
        String key = "EventsIDTracked" + wishAnalyticsEvent.getValue();
        if (!PreferenceUtil.checkBooleanFromBothPrefs(key)) {
            trackEvent(wishAnalyticsEvent, extraInfo);
            PreferenceUtil.setBooleanForBothPrefs(key, true);
        }
    }

    /*
        Use this to log event once, but still be able to log again after reinstalls. (e.g. super rare events, that you'd like to track as much as possible, while still logging once)
     */
    public static void trackEventOnceAllowNoRestore(@NonNull WishAnalyticsEvent wishAnalyticsEvent, @Nullable Map<String, String> extraInfo) {
        String key = "EventsIDTracked" + wishAnalyticsEvent.getValue();
        PreferenceUtil.addToNoRestoreList(key);
        if (!PreferenceUtil.getBoolean(key)) {
            trackEvent(wishAnalyticsEvent, extraInfo);
            PreferenceUtil.setBoolean(key, true);
        }
    }

    public static void trackFirstLoginSessionEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent) {
        if (WishApplication.getInstance().isFirstLoginSession()) {
            trackEventOnce(wishAnalyticsEvent, WishApplication.getInstance().getFirstTrackExtraInfo());
        }
    }

    public static boolean hasTrackedOneTimeEvent(@NonNull WishAnalyticsEvent wishAnalyticsEvent) {
        String key = "EventsIDTracked" + wishAnalyticsEvent.getValue();
        return PreferenceUtil.checkBooleanFromBothPrefs(key);
    }

    @NonNull
    private static Bundle extraInfoToBundle(@Nullable Map<String, String> extraInfo) {
        Bundle retval = new Bundle();
        if (extraInfo == null) {
            return retval;
        }
        for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
            retval.putString(entry.getKey(), entry.getValue());
        }
        return retval;
    }
}
