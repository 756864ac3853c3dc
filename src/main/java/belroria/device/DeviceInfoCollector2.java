/*
 * Gathers device properties into one JSONObject: the active network, keyboard configuration, audio
 * output, USB state, external storage, battery, hardware features and telephony. Every value goes
 * through putInfo, which drops any key in the excluded-keys set read from SettingsStore when the
 * collector is built. Each group of reads sits in its own try block, so a failing group logs an
 * error and the later groups still run. The result is kept in the instance, and once any key is
 * stored, collectInfo returns that same object without reading again.
 */
package belroria.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture.SettingsStore;
import belroria.logging.Logger;

public class DeviceInfoCollector2 {
    /**
     * Static, so every instance shares it. The constructor sets it, and each new collector
     * overwrites it; the static feature checks read it and so need a collector to have been
     * constructed first.
     */
    private static PackageManager packageManager;
    private Context context;
    private JSONObject info;
    /**
     * A raw Set, checked with contains against the string keys used in collectInfo.
     */
    private final Set excludedKeys;

    public DeviceInfoCollector2(Context context) {
        this.context = context;

        packageManager = context.getPackageManager();
        excludedKeys = SettingsStore.getInstance().getExcludedKeys();
        info = new JSONObject();
    }

    /**
     * Skips keys in excludedKeys. With org.json, putting a null value removes the key, so a getter
     * that returns null, such as getExtraInfo, leaves its key out of the result.
     */
    private void putInfo(String key, Object value)
    {
        if (!excludedKeys.contains(key))
        {
            try {
                info.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public JSONObject collectInfo(){
        // The result is cached only when it is non-empty. If every key is excluded or every read
        // fails, info stays empty and each later call reads everything again.
        if (info.length() > 0) {
            return info;
        }

        try {
            ConnectivityManager cm =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Null when no network is active, and then none of the networkInfo keys are written.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                putInfo("networkInfo stateName", activeNetwork.getState().name());
                putInfo("networkInfo type", activeNetwork.getType());
                putInfo("networkInfo typeName", activeNetwork.getTypeName());
                putInfo("networkInfo subtypeName", activeNetwork.getSubtypeName());
                putInfo("networkInfo extraInfo", activeNetwork.getExtraInfo());
                putInfo("networkInfo isAvailable", activeNetwork.isAvailable());
                putInfo("networkInfo isConnected", activeNetwork.isConnected());
                putInfo("networkInfo isRoaming", activeNetwork.isRoaming());
                putInfo("networkInfo isFailover", activeNetwork.isFailover());
                putInfo("networkInfo getReason", activeNetwork.getReason());
                // isActiveNetworkMetered is only called on API 16 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    putInfo("networkInfo IS_ACTIVE_NETWORK_METERED", cm.isActiveNetworkMetered());
                }
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Network identifications");
        }

        try {
            putInfo("keyboard", context.getResources().getConfiguration().keyboard);
        } catch (Exception e) {
            Logger.error(e, "Failed to get keyboard identification");
        }

        // hasAudioOutput and isUsbConnected catch their own exceptions and return false, so these
        // calls need no try block here.
        putInfo("hasAudioOutput", hasAudioOutput(context));

        putInfo("isUsbConnected", isUsbConnected(context));

        try {
            StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // getTotalBytes and getFreeBytes exist only from API 18. On older devices the StatFs
            // is still built, but no storage keys are stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                putInfo("storageTotalBytes", externalStat.getTotalBytes());
                putInfo("storageFreeBytes", externalStat.getFreeBytes());
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Storage identification");
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                // The charge counter is reported in microampere-hours, and
                // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percentage.
                putInfo("BatteryCapacity", bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
                putInfo("batteryRemainingCapacity", bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Battery identifications");
        }

        // All three checks share one try block, so if hasGps throws, the camera and microphone
        // keys are skipped too.
        try {
            putInfo("hasGps",hasGps());
            putInfo("hasCamera", hasCamera());
            putInfo("hasMicrophone", hasMicrophone());
        } catch (Exception e) {
            Logger.error(e, "Failed to get GPS/Camera/Microphone identifications");
        }

        try {
            // The whole telephony block is skipped unless READ_PHONE_STATE is granted.
            if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                putInfo("dataActivity", tm.getDataActivity());
                putInfo("networkCountryIso", tm.getNetworkCountryIso());
                putInfo("subscriberId", tm.getSubscriberId());
                putInfo("voiceMailNumber", tm.getVoiceMailNumber());
                // These getters are only called on API 24 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    putInfo("dataNetworkType", tm.getDataNetworkType());
                    putInfo("groupIdLevel1", tm.getGroupIdLevel1());
                    putInfo("phoneCount", tm.getPhoneCount());
                    putInfo("mmsUAProfUrl", tm.getMmsUAProfUrl());
                    putInfo("voiceNetworkType", tm.getVoiceNetworkType());
                }
                // The operator code and name are stored for every phone type except CDMA.
                if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    putInfo("networkOperator",tm.getNetworkOperator());
                    putInfo("networkOperatorName",tm.getNetworkOperatorName());
                }
            }
        } catch (Exception e) {
            Logger.error(e, "Failed to get Telephony Manager identifications");
        }

        return info;
    }

    /**
     * checkCallingOrSelfPermission grants when either the calling process or this app holds the
     * permission.
     */
    private boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasCamera() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private static boolean hasMicrophone() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    private static boolean hasGps() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    /**
     * Returns true at once if Bluetooth A2DP, Bluetooth SCO or the speakerphone is on. Otherwise
     * it returns false below API 21, and from API 21 it returns whether FEATURE_AUDIO_OUTPUT is
     * declared. For example, an API 19 device with no Bluetooth and the speakerphone off gives
     * false. Any exception also gives false.
     */
    private static boolean hasAudioOutput(Context ctx) {

        try {
            AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn() || audioManager.isSpeakerphoneOn()) {
                return true;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }

            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)) {
                return false;
            }
            return true;

        } catch (Exception e) {
            Logger.error(e, "Failed to get AudioOutput identifications");
        }

        return false;
    }

    private static boolean isUsbConnected(Context context) {
        try{

            // Sticky USB state broadcast, read without registering a receiver
            Intent intent = context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
            boolean isConnected = false;
            // A null intent means no sticky USB_STATE broadcast has been sent, so the result stays
            // false. A missing "connected" extra reads as false.
            if (intent != null) {
                isConnected = intent.getExtras().getBoolean("connected");
            }

            return isConnected;

        } catch (Exception e) {
            Logger.error(e, "Failed to get UsbConnected identifications");
        }

        return false;
    }
}
