package belroria.device;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture.JsonUtils2;
import belroria.gesture.SettingsStore;
import belroria.logging.Logger;
import belroria.root.RootChecker;

public class DeviceInfoCollector {
    private Context context;
    private JSONObject info;
    private final Set ignoredKeys;

    public DeviceInfoCollector(Context context) {
        this.context = context;
        this.ignoredKeys = SettingsStore.getInstance().getExcludedKeys();
        this.info = new JSONObject();
    }

    public JSONObject collect() {
        if (info.length() > 0) {
            // We collect the device info only once
            return info;
        }

        putBuildInfo();

        try {
            if (SettingsStore.getInstance().shouldCollectAndroidId()) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                putInfo("android_id", JsonUtils2.sha256Base64(androidId, "YOUR_ANDROID_ID_SALT"));
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Settings.Secure.ANDROID_ID identification");
        }

        try {
            Properties properties = System.getProperties();
            for (String key : properties.stringPropertyNames()) {
                String value = properties.getProperty(key);
                putInfo("javaProp_" + key, value);
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get System.getProperties identification");
        }

        try {
            Map<String, String> variables = System.getenv();
            for (Map.Entry<String, String> entry : variables.entrySet()) {
                String key = entry.getKey();
                putInfo("env_" + key, entry.getValue());
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get System.getenv identification");
        }

        try {
            boolean isDebuggable = JsonUtils2.isDebuggable(context);
            putInfo("isDebugEnable", isDebuggable);
        } catch (Exception e) {
            Logger.error(e, "Failed to get IS_DEBUG_ENABLE identification");
        }

        try {
            boolean isRooted = isDeviceRooted();
            putInfo("isDeviceRooted", isRooted);
        } catch (Exception e) {
            Logger.error(e, "Failed to get IS_DEVICE_ROOTED identification");
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    putInfo("boot_count", getGlobalInt(context.getContentResolver(), Settings.Global.BOOT_COUNT));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        String deviceName = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
                        putInfo("device_name", deviceName);
                    }
                }
                putInfo("install_non_market_apps", getSecureInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS));
                putInfo("adb_enabled", getGlobalInt(context.getContentResolver(), Settings.Global.ADB_ENABLED));
                putInfo("airplane_mode_on", getGlobalInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON));
                putInfo("development_settings_enabled", getGlobalInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED));
                putInfo("device_provisioned", getGlobalInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED));
                String httpProxy = Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY);
                putInfo("http_proxy", httpProxy);
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Settings.Global identification");
        }

        try {
            Configuration configuration = context.getResources().getConfiguration();
            putInfo("configurationMcc", configuration.mcc);
            putInfo("configurationMnc", configuration.mnc);
            putInfo("configurationNavigation", configuration.navigation);
        } catch (Exception e) {
            Logger.error(e, "Failed to get configuration identification");
        }

        try {
            addEmulatorInfo();
        } catch (Exception e) {
            Logger.error(e, "Failed to get advanced identification");
        }

        try {
            addVersionInfo(context);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("NameNotFoundException " + e.getMessage());
        } catch (Exception e) {
            Logger.warn("Error while settings version details " + e.getMessage());
        }

        try {
            addPackageInfo(context);
        } catch (Exception e) {
            Logger.warn("Error while settings package details " + e.getMessage());
        }

        try {
            addLocaleInfo(context);
        } catch (Exception e) {
            Logger.warn("Error while settings locale details " + e.getMessage());
        }

        try {
            String timezone = TimeZone.getDefault().getID();
            putInfo("defaultTimezone", timezone);
        } catch (Exception e) {
            Logger.warn("Error while settings timezone " + e.getMessage());
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                putInfo("hasPrimaryClip", clipboard.hasPrimaryClip());
            }
        } catch (Exception e) {
            Logger.warn("Error while settings clipboard data " + e.getMessage());
        }

        try {
            addRootInfo();
        } catch (Error error) {
            Logger.warn("Error while setting root data " + error.getMessage());
        }

        return info;
    }

    private void putBuildInfo() {
        try {
            putInfo("board", Build.BOARD);
            putInfo("bootloader", Build.BOOTLOADER);
            putInfo("brand", Build.BRAND);
            putInfo("device", Build.DEVICE);
            putInfo("display", Build.DISPLAY);
            putInfo("fingerprint", Build.FINGERPRINT);
            putInfo("hardware", Build.HARDWARE);
            putInfo("id", Build.ID);
            putInfo("model", Build.MODEL);
            putInfo("serial", Build.SERIAL);
            putInfo("product", Build.PRODUCT);
            putInfo("manufacturer", Build.MANUFACTURER);
            putInfo("user", Build.USER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                putInfo("base_os", Build.VERSION.BASE_OS);
                putInfo("security_patch", Build.VERSION.SECURITY_PATCH);
            }
            putInfo("sdk_int", Build.VERSION.SDK_INT);
            putInfo("codename", Build.VERSION.CODENAME);
            putInfo("release", Build.VERSION.RELEASE);
            putInfo("incremental", Build.VERSION.INCREMENTAL);
        } catch (Exception e) {
            Logger.error(e, "Failed to get Build identification");
        }
    }

    private void addVersionInfo(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        putInfo("appVersionName", pInfo.versionName);
        putInfo("appVersionCode", pInfo.versionCode);
        putInfo("lastUpdateTime", pInfo.lastUpdateTime);
        putInfo("firstInstallTime", pInfo.firstInstallTime);
    }

    private void addPackageInfo(Context context) {
        String packageName = context.getPackageName();
        putInfo("packageName", packageName);
    }

    private void addLocaleInfo(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        putInfo("localeCountry", locale.getCountry());
        putInfo("localeDisplayCountry", locale.getDisplayCountry());
        putInfo("localeDisplayLanguage", locale.getDisplayLanguage());
        putInfo("localeDisplayName", locale.getDisplayName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            putInfo("localeDisplayScript", locale.getDisplayScript());
        }
        putInfo("localeDisplayVariant", locale.getDisplayVariant());
        putInfo("localeISO3Country", locale.getISO3Country());
        putInfo("localeLanguage", locale.getLanguage());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            putInfo("localeScript", locale.getScript());
        }
        putInfo("localeVariant", locale.getVariant());
        putInfo("localeISO3Language", locale.getISO3Language());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getGlobalInt(ContentResolver cr, String key) throws Settings.SettingNotFoundException {
        // Settings.Global is only available from JELLY_BEAN_MR1 on
        if (key == null || cr == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return -1;
        }

        int result;
        try {
            result = Settings.Global.getInt(cr, key);
        } catch (Settings.SettingNotFoundException e) {
            Logger.debug("getSafeValueFromGlobalSettings: Failed to get value for: " + key + ". error msg: " + e.getMessage());

            result = -1;
        }

        return result;
    }

    private int getSecureInt(ContentResolver cr, String key) throws Settings.SettingNotFoundException {
        if (key == null || cr == null) {
            return -1;
        }

        int result;
        try {
            result = Settings.Secure.getInt(cr, key);
        } catch (Settings.SettingNotFoundException e) {
            Logger.debug("getSafeValueFromGlobalSettings: Failed to get value for: " + key + ". error msg: " + e.getMessage());

            result = -1;
        }

        return result;
    }

    private void addEmulatorInfo() {
        EmulatorDetector emulatorDetector = new EmulatorDetector(this.context);
        JSONObject jsonObject = emulatorDetector.getResults();

        Iterator i = jsonObject.keys();

        while (i.hasNext()) {
            String key = (String) i.next();

            try {
                putInfo(key, jsonObject.get(key));
            } catch (JSONException e) {
                Logger.error(e, "Failed to add property to json");
            }
        }
    }

    private void putInfo(String key, Object value) {
        if (key == null || value == null || ignoredKeys.contains(key)) {
            return;
        }

        try {
            info.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isDeviceRooted() {
        return hasTestKeys() || hasSuBinary();
    }

    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        String[] paths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
        };
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private void addRootInfo() {
        RootChecker rootChecker = new RootChecker();

        try {
            putInfo("testKeys", rootChecker.detectTestKeys());
        } catch (Exception e) {
            Logger.error(e, "detectTestKeys failed");
        }

        try {
            putInfo("suBinary", rootChecker.checkForSuBinary());
        } catch (Exception e) {
            Logger.error(e, "checkForSuBinary failed");
        }

        try {
            putInfo("magiskBinary", rootChecker.checkForMagiskBinary());
        } catch (Exception e) {
            Logger.error(e, "checkForMagiskBinary failed");
        }

        try {
            putInfo("busyBoxBinary", rootChecker.checkForBusyBoxBinary());
        } catch (Exception e) {
            Logger.error(e, "checkForBusyBoxBinary failed");
        }

        try {
            putInfo("dangerousProps", rootChecker.checkForDangerousProps());
        } catch (Exception e) {
            Logger.error(e, "checkForDangerousProps failed");
        }

        try {
            putInfo("rwPaths", rootChecker.checkForRWPaths());
        } catch (Exception e) {
            Logger.error(e, "checkForRWPaths failed");
        }

        try {
            putInfo("suExists", rootChecker.checkSuExists());
        } catch (Exception e) {
            Logger.error(e, "checkSuExists failed");
        }

        try {
            putInfo("nativeLibraryReadAccess", rootChecker.checkForNativeLibraryReadAccess());
        } catch (Exception e) {
            Logger.error(e, "checkForNativeLibraryReadAccess failed");
        }

        try {
            putInfo("canLoadNativeLibrary", rootChecker.canLoadNativeLibrary());
        } catch (Exception e) {
            Logger.error(e, "canLoadNativeLibrary failed");
        }

        try {
            putInfo("rootNative", rootChecker.checkForRootNative());
        } catch (Exception e) {
            Logger.error(e, "checkForRootNative failed");
        }

        try {
            putInfo("magiskNative", rootChecker.checkForMagiskNative());
        } catch (Exception e) {
            Logger.error(e, "checkForMagiskNative failed");
        }
    }
}
