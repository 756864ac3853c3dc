package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for reading the Wi-Fi MAC address of the device
 * <p>
 * Starting with API level 23 ({@link android.os.Build.VERSION_CODES#M}), WifiInfo#getMacAddress()
 * returns a fake MAC.
 * </p>
 */
public final class MacAddressFeature extends WifiFeatureBase {

    /**
     * Gets access to the Wi-Fi MAC address of the device.
     *
     * @param context The current app context
     * @return Wi-Fi MAC address of the device
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Unlike the capability flags there is no API-level guard, so what this returns depends on
        // the platform version.
        return getMacAddress(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 524. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(524);
    }

    /**
     * Gets the Wi-Fi MAC address of the device
     *
     * @param context The current app context
     * @return Wi-Fi MAC address of the device
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String getMacAddress(Context context) throws ProviderException {
        // Throws only if the manager or connection info is missing. From API 23 the value returned
        // is the same placeholder on every device.
        return getWifiInfo(context).getMacAddress();
    }
}
