/*
 * Static helpers that convert between org.json values and Java maps and sets, read typed values
 * from a JSONObject with a caller-supplied fallback, and answer small questions about the running
 * app: the opt-out flag, the debuggable flag, the Application object and whether an Activity class
 * sits under the app package. A salted SHA-256 digest encoded as Base64 is also offered. The opt*
 * readers share one pattern: call the strict getter and return the default on any exception, so a
 * missing key, a wrong type or a null object all give the default. optStringMap and optStringSet
 * build on toStringMap and toStringSet, which log and swallow parse failures instead of throwing.
 */
package belroria.gesture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belroria.logging.Logger;
import belroria.maint.STConstants;

public class JsonUtils2 {

    @NonNull
    static JSONObject toJsonObject(Map<String, String> map) {
        // A null map gives an empty object, so callers never receive null.
        if (map != null) {
            return new JSONObject(map);
        }
        return new JSONObject();
    }

    @NonNull
    public static HashSet<String> toStringSet(JSONArray jsonArray) {
        // Any exception, including a null array, is logged and yields an empty set; elements read
        // before the failure are discarded because the list is local to the try block. Duplicate
        // strings collapse into one set entry.
        try {
            List<String> m = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                m.add(jsonArray.getString(i));
            }

            return new HashSet<>(m);

        } catch (Exception e) {
            Logger.error(e, "failed to parse json array");
        }

        return new HashSet<>();
    }

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        // The map is created outside the try block, so a failure part way through returns the
        // entries already copied rather than an empty map; a null object lands in the catch and
        // gives an empty map.
        Map<String, String> m = new HashMap<>();

        try {
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                m.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            Logger.error(e, "failed to parse json array");
        }

        return m;
    }

    public static boolean matchesPattern(@Nullable String text, @Nullable String pattern) {
        try {
            // Null or empty text or pattern returns false. An invalid regex is caught and also
            // returns false. The pattern is compiled on every call.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(pattern)) {
                Pattern tagsPattern = Pattern.compile(pattern);
                Matcher matcher = tagsPattern.matcher(text);
                // find() succeeds on a match anywhere in the text, so pattern "ab" matches "xaby"
                // without anchors.
                return matcher.find();
            }
        } catch (Exception ignore) {
        }

        return false;
    }

    @NonNull
    public static JSONObject parseJsonObject(String serializedJson) {
        // Null input returns an empty object without logging; malformed text is logged and also
        // returns an empty object.
        if (serializedJson != null) {
            try {
                return new JSONObject(serializedJson);
            } catch (JSONException e) {
                Logger.error(e, "failed to create Json from String");
            }
        }

        return new JSONObject();
    }

    @NonNull
    public static String optString(String key, JSONObject jsonObject, @NonNull String defaultValue) {
        try {
            // getString throws on a missing key, and a null object throws too; both fall through
            // to the default.
            return jsonObject.getString(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @NonNull
    public static boolean optBoolean(String key, JSONObject jsonObject, boolean defaultValue) {
        try {
            return jsonObject.getBoolean(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @NonNull
    public static Double optDouble(String key, JSONObject jsonObject, double defaultValue) {
        try {
            // Both paths autobox the primitive into the returned Double.
            return jsonObject.getDouble(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @NonNull
    public static Map<String, String> optStringMap(String key, JSONObject jsonObject, @NonNull Map<String, String> defaultValue) {
        try {
            // toStringMap never throws, so the default is returned only when the key is missing or
            // not an object; a nested object that fails part way yields a partial map instead.
            return toStringMap(jsonObject.getJSONObject(key));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @NonNull
    public static Set<String> optStringSet(String key, JSONObject jsonObject, @NonNull Set<String> defaultValue) {
        try {
            // The value is read as a string and parsed again as JSON array text, e.g.
            // "[\"a\",\"b\"]" gives {a, b}. Once that parse succeeds, a failure inside toStringSet
            // gives an empty set, not the default.
            return toStringSet(new JSONArray(jsonObject.getString(key)));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @NonNull
    public static JSONObject optJsonObject(String key, JSONObject jsonObject, @NonNull JSONObject defaultValue) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isUserOptedOut() {
        // Opted out is simply the inverse of the enabled flag.
        return !STConstants.USER_ENABLED;
    }

    public static boolean isDebuggable(Context context) {
        // Bitmask test on the application flags; any nonzero result of the AND means the
        // debuggable bit is set.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static String sha256Base64(String input, String salt) throws NoSuchAlgorithmException {
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        // The salt is appended after the input before hashing the UTF-8 bytes, so
        // sha256Base64("a", "b") equals sha256Base64("ab", "").
        byte[] bytes = digester.digest((input + salt).getBytes(Charset.forName("UTF-8")));
        // NO_WRAP keeps the output on one line; the 32-byte digest always encodes to 44
        // characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    // Resolves the Application from an Activity, an Application or the application context
    @Nullable
    public static Application getApplication2(@NonNull Context context) {
        // Checks run in this order, and null is returned only when even the application context is
        // not an Application.
        if (context instanceof Activity) {
            return ((Activity) context).getApplication();
        } else if (context instanceof Application) {
            return (Application) context;
        } else if (context.getApplicationContext() instanceof Application) {
            return (Application) context.getApplicationContext();
        } else {
            return null;
        }
    }

    public static boolean isActivityInAppPackage(@NonNull Activity a) {
        try {
            // Plain string prefix test on the class name, e.g. package com.example.app with class
            // com.example.app.ui.Main returns true; any failure is logged and treated as false.
            return a.getClass().getName().startsWith(a.getApplicationContext().getPackageName());
        } catch (Exception e) {
            Logger.error(e, "isActivityUnderAppPackage failed");
            return false;
        }
    }
}
