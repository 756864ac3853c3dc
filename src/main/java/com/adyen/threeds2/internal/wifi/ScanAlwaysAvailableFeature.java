package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the ScanAlwaysAvailable capability.
 */
public final class ScanAlwaysAvailableFeature extends WifiFeatureBase {

    /**
     * Gets access to the ScanAlwaysAvailable capability
     *
     * @param context The current app context
     * @return The Wi-FI scanning is always available.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 18 the result is a ProviderException, not false.
        return isScanAlwaysAvailable(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 520. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(520);
    }

    /**
     * Gets whether or not the device supports scan always capabilities
     *
     * @param context The current app context
     * @return The Wi-FI scanning is always available.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isScanAlwaysAvailable(Context context) throws ProviderException {
        // The lower bound is API 18 rather than 21 as in the other flags, because
        // isScanAlwaysAvailable already exists from JELLY_BEAN_MR2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).isScanAlwaysAvailable();
        }
    }
}
