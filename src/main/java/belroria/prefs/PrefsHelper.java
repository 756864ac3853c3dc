/*
 * Static helpers that open a named, app-private SharedPreferences file on each call and then read,
 * write or test one key. Writes use apply, which updates the in-memory values at once and writes
 * to disk in the background. Reads return the given default when the key is missing.
 */
package belroria.prefs;

import android.content.Context;
import android.content.SharedPreferences;

class PrefsHelper {
    public static void putString(final Context appContext, final String prefsName, final String key, final String value) {
        // apply reports no failure, so a write that later fails to reach disk goes unnoticed by
        // the caller.
        edit(appContext, prefsName)
                .putString(key, value)
                .apply();
    }

    public static void putLong(final Context appContext, final String prefsName, final String key, final long value) {
        edit(appContext, prefsName)
                .putLong(key, value)
                .apply();
    }
    public static void putBoolean(final Context appContext, final String prefsName, final String key, final boolean value) {
        edit(appContext, prefsName)
                .putBoolean(key, value)
                .apply();
    }

    public static String getString(final Context appContext, final String prefsName, final String key, final String defValue) {
        return getPrefs(appContext, prefsName).getString(key, defValue);
    }

    public static long getLong(final Context appContext, final String prefsName, final String key, final long defValue) {
        return getPrefs(appContext, prefsName).getLong(key, defValue);
    }
    public static boolean getBoolean(final Context appContext, final String prefsName, final String key, final boolean defValue) {
        return getPrefs(appContext, prefsName).getBoolean(key, defValue);
    }
    
    /**
     * True whenever the key is present, whatever its stored value.
     */
    public static boolean hasKey(final Context appContext, final String prefsName, final String key) {
        return getPrefs(appContext, prefsName).contains(key);
    }

    private static SharedPreferences.Editor edit(final Context appContext, final String prefsName) {
        return getPrefs(appContext, prefsName).edit();
    }

    private static SharedPreferences getPrefs(final Context appContext, final String prefsName) {
        // MODE_PRIVATE limits the file to this app's own user id.
        return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
