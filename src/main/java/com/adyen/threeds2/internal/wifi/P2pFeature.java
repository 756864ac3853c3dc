package com.adyen.threeds2.internal.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.provider.ProviderException;

/**
 * Provider for the P2p feature flag.
 * <p>
 * P2p means peer to peer (Wi-Fi connection directly to another device without going through a
 * wireless access point)
 * </p>
 */
public final class P2pFeature extends WifiFeatureBase {

    /**
     * Gets access to the P2p support flag
     *
     * @param context The current app context
     * @return true if the Wi-Fi P2P is supported.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    @Override
    protected Object readValue(Context context) throws ProviderException {
        // Boxed Boolean. Below API 21 the result is a ProviderException, not false.
        return isP2pSupported(context);
    }

    /**
     * Getter for the property name
     *
     * @return the feature name
     */
    @Override
    public String getFeatureName() {
        // The name comes from string table entry 518. Each Wi-Fi feature uses its own entry.
        return StringTableDecoder.decode(518);
    }

    /**
     * Gets whether the device support Wi-Fi P2P (Wi-Fi Direct).
     *
     * @param context The current app context
     * @return true if the Wi-Fi P2P is supported.
     * @throws ProviderException if method is not supported
     */
    @SuppressLint("MissingPermission")
    protected Boolean isP2pSupported(Context context) throws ProviderException {
        // isP2pSupported exists only from API 21. Below that, "unsupported" is reported instead of
        // guessing false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            return getWifiManager(context).isP2pSupported();
        }
    }
}
