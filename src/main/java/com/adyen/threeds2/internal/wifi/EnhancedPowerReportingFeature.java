package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the enhanced power reporting feature flag.
 */
public final class EnhancedPowerReportingFeature extends WifiFeatureBase {

    /**
     * Gets access to the enhanced power reporting capability
     *
     * @param context The current app context
     * @return true if the enhanced power reporting is supported.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 21 the result is a ProviderException, not false.
        return isEnhancedPowerReportingSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 517. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(517);
    }

    /**
     * Gets whether the device supports enhanced power reporting capability
     *
     * @param context The current app context
     * @return true if the enhanced power reporting is supported.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isEnhancedPowerReportingSupported(Context context) throws ProviderException {
        // Same API 21 guard as the other capability flags. Calling the method on older platforms
        // would throw NoSuchMethodError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).isEnhancedPowerReportingSupported();
        }
    }
}
