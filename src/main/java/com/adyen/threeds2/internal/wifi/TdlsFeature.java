package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the TDLS feature flag.
 * TDLS means Tunneled Direct Link Setup.
 */
public final class TdlsFeature extends WifiFeatureBase {

    /**
     * Gets access to the TDLS capability
     *
     * @param context The current app context
     * @return true if the tunneled direct link setup is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 21 the result is a ProviderException, not false.
        return isTdlsSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 521. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(521);
    }

    /**
     * Gets whether the device has the capability to support Tunneled Direct Link Setup
     *
     * @param context The current app context
     * @return true if the tunneled direct link setup is supported
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isTdlsSupported(Context context) throws ProviderException {
        // isTdlsSupported exists only from API 21. Below that, "unsupported" is reported instead
        // of guessing false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).isTdlsSupported();
        }
    }
}
