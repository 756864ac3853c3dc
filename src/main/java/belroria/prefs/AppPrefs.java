/*
 * Static access to two SharedPreferences files. A base file holds the device id and the remote-log
 * flag, and a per-integrator file, named with the suffix given to init, holds the auth token. init
 * must run before any getter or setter; it keeps the application context and suffix from the first
 * call only, using double-checked locking. The token's expiry time is stored as a separate long
 * under the token key with "_exp" appended.
 */
package belroria.prefs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public class AppPrefs {
    /**
     * Set once by init and never changed. The application context is kept rather than the caller's
     * context.
     */
    private static Context appContext;
    private static String prefsSuffix;

    public static void init(final Context context, String integratorAppName) {
        if (appContext == null) {
            synchronized (AppPrefs.class) {
                if (appContext == null) {
                    prefsSuffix = integratorAppName;
                    appContext = context.getApplicationContext();
                }
            }
        }
    }

    @NonNull
    public static String getDeviceId() {
        // Returns an empty string when no id has been stored.
        return PrefsHelper.getString(appContext, getBasePrefsName(), "shared_pref_device_id_key", "");
    }

    public static void setDeviceId(@NonNull final String deviceId) {
        PrefsHelper.putString(appContext, getBasePrefsName(), "shared_pref_device_id_key", deviceId);
    }


    @NonNull
    public static boolean isRemoteLogEnabled(final boolean initialValue) {
        if (!PrefsHelper.hasKey(appContext, getBasePrefsName(), "shared_pref_remote_log_enabled_key")) {
            PrefsHelper.putBoolean(appContext, getBasePrefsName(), "shared_pref_remote_log_enabled_key", initialValue);
            return initialValue;
        }
        return PrefsHelper.getBoolean(appContext, getBasePrefsName(), "shared_pref_remote_log_enabled_key", initialValue);
    }

    @Nullable
    public static String getAuthToken() {
        // The token is returned only while the current time is before its stored expiry. A missing
        // expiry reads as 0, so the check fails. An expired token stays stored, but null is
        // returned.
        if (isValid(getPrefsName(), "shared_pref_auth_token_value_key")) {
            return PrefsHelper.getString(appContext, getPrefsName(), "shared_pref_auth_token_value_key", null);
        }

        return null;
    }

    public static void setAuthToken(@NonNull final String authToken) {
        PrefsHelper.putString(appContext, getPrefsName(), "shared_pref_auth_token_value_key", authToken);
        // The expiry is set six days ahead: now plus 518,400,000 ms.
        setExpiry(getPrefsName(), "shared_pref_auth_token_value_key", TimeUnit.DAYS, 6);
    }

    private static void setExpiry(String prefsName, String key, TimeUnit timeUnit, long duration){
        long expiryTime = System.currentTimeMillis() + timeUnit.toMillis(duration);
        PrefsHelper.putLong(appContext, prefsName, key + "_exp", expiryTime);
    }

    private static boolean isValid(String prefsName, String key){
        long expiryDate = PrefsHelper.getLong(appContext, prefsName, key + "_exp", 0);
        return (System.currentTimeMillis() < expiryDate);
    }

    private static String getPrefsName() {
        return "com.belroria.sharedpreference." + prefsSuffix;
    }

    private static String getBasePrefsName() {
        return "com.belroria.sharedpreference";
    }
}
