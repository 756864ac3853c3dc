package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the identifier of the current network.
 */
public final class NetworkIdFeature extends WifiFeatureBase {

    /**
     * Gets access to the current network ID.
     *
     * @param context The current app context
     * @return the active network ID, or -1 if there is no active network ID.
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Autoboxed to Integer. -1 is a normal result meaning no network, not a failure.
        return getNetworkId(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 522. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(522);
    }

    /**
     * Gets returns the network ID of the currently connected Wi-Fi network.
     *
     * @param context The current app context
     * @return the network ID, or -1 if there is no active network ID.
     * @throws ProviderException if the Wi-Fi info is not available
     */
    @SuppressLint("MissingPermission")
    protected Integer getNetworkId(Context context) throws ProviderException {
        // No API-level guard here. Errors come only from getWifiInfo.
        return getWifiInfo(context).getNetworkId();
    }
}
