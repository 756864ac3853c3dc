package com.dorrenia.wish.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.cache.ParcelDiskCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class IntentUtil {
    private static final String LARGE_PARCELABLE_PREFIX = "LargeParcelable-";

    public static void putParcelableExtra(@NonNull Intent intent, @NonNull String key, @Nullable Parcelable value) {
        intent.putExtra(key, value);
    }

    @Nullable
    public static <T extends Parcelable> T getParcelableExtra(@Nullable Intent intent, @NonNull String key) {
        if (intent == null) {
            return null;
        }
        try {
            intent.setExtrasClassLoader(IntentUtil.class.getClassLoader());
            return intent.getParcelableExtra(key);
        } catch (RuntimeException e) {
            WishCrashLogger.INSTANCE.logNonFatal(e);
            return null;
        }
    }

    public static void putParcelableArrayListExtra(@NonNull Intent intent, @NonNull String key,
            @Nullable ArrayList<? extends Parcelable> value) {
        intent.putParcelableArrayListExtra(key, value);
    }

    @Nullable
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(@Nullable Intent intent,
            @NonNull String key) {
        if (intent == null) {
            return null;
        }
        try {
            intent.setExtrasClassLoader(IntentUtil.class.getClassLoader());
            return intent.getParcelableArrayListExtra(key);
        } catch (RuntimeException e) {
            WishCrashLogger.INSTANCE.logNonFatal(e);
            return null;
        }
    }

    public static void putLargeParcelableExtra(@NonNull Intent intent, @NonNull String key, @Nullable Parcelable value) {
        intent.putExtra(key, storeLargeParcelable(value));
    }

    public static void putLargeParcelableExtra(@NonNull Bundle bundle, @NonNull String key, @Nullable Parcelable value) {
        bundle.putString(key, storeLargeParcelable(value));
    }

    @Nullable
    public static <T extends Parcelable> T getLargeParcelableExtra(@Nullable Intent intent, @NonNull String key,
            @NonNull Class<T> valueClass) {
        return intent == null ? null : loadLargeParcelable(intent.getStringExtra(key), valueClass);
    }

    @Nullable
    public static <T extends Parcelable> T getLargeParcelableExtra(@Nullable Bundle bundle, @NonNull String key,
            @NonNull Class<T> valueClass) {
        return bundle == null ? null : loadLargeParcelable(bundle.getString(key), valueClass);
    }

    @Nullable
    private static String storeLargeParcelable(@Nullable Parcelable value) {
        if (value == null) {
            return null;
        }
        String cacheKey = LARGE_PARCELABLE_PREFIX + UUID.randomUUID();
        ParcelDiskCache.getInstance().set(cacheKey, Collections.singletonList(value));
        return cacheKey;
    }

    @Nullable
    private static <T extends Parcelable> T loadLargeParcelable(@Nullable String cacheKey, @NonNull Class<T> valueClass) {
        if (cacheKey == null || !cacheKey.startsWith(LARGE_PARCELABLE_PREFIX)) {
            return null;
        }
        List<T> values = ParcelDiskCache.getInstance().getList(cacheKey, valueClass);
        return values.isEmpty() ? null : values.get(0);
    }

    /** A chooser for sharing the text, or null when there is no text. */
    public static Intent getShareIntent(@Nullable String subject, @Nullable String text) {
        if (text == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(intent, subject);
    }
}
