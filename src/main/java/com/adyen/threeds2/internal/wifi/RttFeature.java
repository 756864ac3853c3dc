package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the Rtt feature flag.
 * <p>
 * Rtt means Round Trip Time, a Wi-Fi location technique that uses the interval between
 * sending a signal and receiving a response to determine the distance to another radio.
 * </p>
 */
public final class RttFeature extends WifiFeatureBase {

    /**
     * Gets access to the Rtt capability
     *
     * @param context The current app context
     * @return true if the Rtt is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 21 the result is a ProviderException, not false.
        return isRttSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 516. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(516);
    }

    /**
     * Gets whether the device supports Rtt capabilities
     *
     * @param context The current app context
     * @return true if the Rtt is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isRttSupported(Context context) throws ProviderException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            // Reports device-to-access-point RTT only, not RTT between peers. The method exists
            // from API 21, which is why the guard above is there.
            return getWifiManager(context).isDeviceToApRttSupported();
        }
    }
}
