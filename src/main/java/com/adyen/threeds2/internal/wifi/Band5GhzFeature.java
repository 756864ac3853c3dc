package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider that checks if the device is capable of using 5GHz band.
 */
public final class Band5GhzFeature extends WifiFeatureBase {

    /**
     * Gets access to the 5Ghz capability
     *
     * @param context The current app context
     * @return true if the device is able to connect to 5GHz band.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. An old platform surfaces as a ProviderException, never as false.
        return is5GhzSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 515. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(515);
    }

    /**
     * Gets whether the device is capable of using 5GHz band
     *
     * @param context The current app context
     * @return True if the device is able to connect to 5G hz band
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean is5GhzSupported(Context context) throws ProviderException {
        // is5GHzBandSupported exists only from API 21. The guard keeps older devices from failing
        // with NoSuchMethodError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).is5GHzBandSupported();
        }
    }
}
