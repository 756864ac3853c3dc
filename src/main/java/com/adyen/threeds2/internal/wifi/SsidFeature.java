package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the SSID value of the connected Wi-Fi network
 * <p>
 * SSID means service set identification and is the name of the network.
 * </p>
 */
public final class SsidFeature extends WifiFeatureBase {

    /**
     * Gets access to the current SSID
     *
     * @param context The current app context
     * @return SSID of the network the device is connected to
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // No API-level guard. Failure comes only from a missing manager or missing connection
        // info.
        return getSsid(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 523. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(523);
    }

    /**
     * Gets SSID of the connected Wi-Fi connection
     *
     * @param context The current app context
     * @return SSID
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    protected String getSsid(Context context) throws ProviderException {
        // Android usually wraps the name in double quotes, or returns a placeholder when the SSID
        // is unknown. The raw value is passed on unchanged.
        return getWifiInfo(context).getSSID();
    }
}
