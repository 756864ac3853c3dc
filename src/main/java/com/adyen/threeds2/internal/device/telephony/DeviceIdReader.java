package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports on the device ID (IMEI for GSM; MEID for CDMA).
 */
public final class DeviceIdReader extends AbstractTelephonyReader {

    /**
     * Delegates to the typed getter. Without the phone-state permission the platform call can
     * throw SecurityException, which is not a ProviderException and passes through.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object read(final Context context) throws ProviderException {
        return getDeviceId2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(485);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String getDeviceId2(final Context context) throws ProviderException {
        // There is no API-level guard; getDeviceId is called on every platform version, and a null
        // from it is returned as is.
        return getTelephonyManager(context).getDeviceId();
    }
}
