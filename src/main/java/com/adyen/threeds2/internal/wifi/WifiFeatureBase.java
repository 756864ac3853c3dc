package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.FeatureProvider;
import com.adyen.threeds2.internal.device.provider.ProviderException;

import java.util.Collections;
import java.util.List;

/**
 * Base class for Wi-Fi features.
 */
abstract class WifiFeatureBase extends FeatureProvider {

    /**
     * Returns the permissions needed by this feature.
     *
     * @return a list with the needed permissions.
     */
    @Override
    protected List<String> requiredPermissions() {
        // Every Wi-Fi feature shares this single permission, and none of the subclasses override
        // it.
        return Collections.singletonList(StringTableDecoder.decode(512));
    }

    /**
     * Gets access to the Wi-Fi management API
     *
     * @param context The current app context
     * @return instance of {@link WifiManager}.
     * @throws ProviderException if the service is not available
     */
    @SuppressLint("WifiManagerPotentialLeak")
    WifiManager getWifiManager(Context context) throws ProviderException {
        // The leak lint is suppressed here. On older platforms a WifiManager obtained from an
        // Activity context can keep that Activity alive, and the application context avoids this.
        WifiManager wifiManager =
            (WifiManager) context.getSystemService(StringTableDecoder.decode(513));
        if (wifiManager == null) {
            // A missing service gets the same reason as an old API level, so callers cannot tell
            // the two apart.
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return wifiManager;
        }
    }

    /**
     * Gets basic Wi-Fi info
     *
     * @param context The current app context
     * @return basic Wi-Fi info
     * @throws ProviderException if the service or the connection info is not available
     */
    @SuppressLint("MissingPermission")
    WifiInfo getWifiInfo(Context context) throws ProviderException {
        // Null connection info is reported with that same reason as well.
        WifiInfo wifiInfo = getWifiManager(context).getConnectionInfo();
        if (wifiInfo == null) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return wifiInfo;
        }
    }
}
