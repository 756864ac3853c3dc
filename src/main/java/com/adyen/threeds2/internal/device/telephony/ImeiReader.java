package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the IMEI; below Android 26 the device ID is reported instead.
 */
public final class ImeiReader extends AbstractTelephonyReader {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object read(final Context context) throws ProviderException {
        // Delegates to the typed getter; which platform call runs depends on the API level checked
        // there.
        return getImei2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(488);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String getImei2(final Context context) throws ProviderException {
        // getImei exists only from API 26. Earlier platforms fall back to getDeviceId, which may
        // report a MEID rather than an IMEI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getTelephonyManager(context).getImei();
        } else {
            return getTelephonyManager(context).getDeviceId();
        }
    }
}
