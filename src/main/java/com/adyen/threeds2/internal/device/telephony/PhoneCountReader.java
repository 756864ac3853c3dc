package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the number of phones available.
 * <br>Requires Android &gt;= 23.
 */
public final class PhoneCountReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getPhoneCount2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(502);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Integer
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Integer getPhoneCount2(final Context context) throws ProviderException {
        // The version check runs before the service lookup, so below API 23 getTelephonyManager is
        // never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } else {
            // The primitive count is boxed; a count of 0 is returned as a value, not as an error.
            return getTelephonyManager(context).getPhoneCount();
        }
    }
}
