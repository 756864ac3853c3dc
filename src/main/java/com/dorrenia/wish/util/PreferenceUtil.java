package com.dorrenia.wish.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.application.WishApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class PreferenceUtil {
    private static final String PREFERENCES = "wish_preferences";
    private static final String BACKED_UP_PREFERENCES = "wish_backed_up_preferences";
    private static final String SECURE_PREFERENCES = "wish_secure_preferences";
    private static final String NO_RESTORE_LIST = "NoRestoreList";

    @NonNull
    private static SharedPreferences getPreferences(@NonNull String name) {
        return WishApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @NonNull
    private static SharedPreferences getPreferences() {
        return getPreferences(PREFERENCES);
    }

    @Nullable
    public static String getString(@NonNull String key) {
        return getPreferences().getString(key, null);
    }

    public static void setString(@NonNull String key, @Nullable String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static void setInt(@NonNull String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(@NonNull String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void setLong(@NonNull String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void setBoolean(@NonNull String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void remove(@NonNull String key) {
        getPreferences().edit().remove(key).apply();
    }

    @Nullable
    public static JSONObject getInsecureJSONObject(@NonNull String key) {
        return parseJSONObject(getPreferences().getString(key, null));
    }

    @Nullable
    public static JSONObject getSecureJSONObject(@NonNull String key) {
        return parseJSONObject(getPreferences(SECURE_PREFERENCES).getString(key, null));
    }

    public static void setSecureJSONObject(@NonNull String key, @Nullable JSONObject value) {
        getPreferences(SECURE_PREFERENCES).edit()
                .putString(key, value == null ? null : value.toString()).apply();
    }

    @Nullable
    private static JSONObject parseJSONObject(@Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** True when the app's or the backed-up preferences hold the key as true. */
    public static boolean checkBooleanFromBothPrefs(@NonNull String key) {
        return getBoolean(key) || getPreferences(BACKED_UP_PREFERENCES).getBoolean(key, false);
    }

    public static void setBooleanForBothPrefs(@NonNull String key, boolean value) {
        setBoolean(key, value);
        getPreferences(BACKED_UP_PREFERENCES).edit().putBoolean(key, value).apply();
    }

    /** Keeps the key out of what a reinstall restores. */
    public static void addToNoRestoreList(@NonNull String key) {
        Set<String> keys = new HashSet<>(getPreferences().getStringSet(NO_RESTORE_LIST, new HashSet<>()));
        keys.add(key);
        getPreferences().edit().putStringSet(NO_RESTORE_LIST, keys).apply();
        getPreferences(BACKED_UP_PREFERENCES).edit().remove(key).apply();
    }
}
