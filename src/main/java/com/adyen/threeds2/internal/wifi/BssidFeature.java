package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the BSSID value of the connected Wi-Fi network.
 * <p>
 * BSSID means basic service set identification and identifies the access point.
 * </p>
 */
public final class BssidFeature extends WifiFeatureBase {

    /**
     * Gets access to the BSSID
     *
     * @param context The current app context
     * @return BSSID of the connected wifi network
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // No API-level guard. Failure comes only from a missing manager or missing connection
        // info.
        return getBssid(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 514. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(514);
    }

    /**
     * Gets BSSID of the connected Wi-Fi connection
     *
     * @param context The current app context
     * @return BSSID
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    protected String getBssid(Context context) throws ProviderException {
        // A non-null WifiInfo can still give a null BSSID when no network is connected. That null
        // is passed on as the value.
        return getWifiInfo(context).getBSSID();
    }
}
