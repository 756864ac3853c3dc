package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the PreferredNetworkOffload flag.
 */
public final class PreferredNetworkOffloadFeature extends WifiFeatureBase {

    /**
     * Gets access to the Preferred network offload
     *
     * @param context The current app context
     * @return true if the Preferred NW offload is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 21 the result is a ProviderException, not false.
        return isPreferredNetworkOffloadSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 519. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(519);
    }

    /**
     * Gets whether the device supports Preferred Network Offload capabilities
     *
     * @param context The current app context
     * @return true if the Preferred NW offload is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isPreferredNetworkOffloadSupported(Context context) throws ProviderException {
        // isPreferredNetworkOffloadSupported exists only from API 21. Below that, "unsupported" is
        // reported instead of guessing false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).isPreferredNetworkOffloadSupported();
        }
    }
}
