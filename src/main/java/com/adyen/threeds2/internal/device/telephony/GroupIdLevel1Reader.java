package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports on the the GID1 for a GSM phone.
 * <br>Requires Android &gt;= 18 and a GSM phone.
 */
public final class GroupIdLevel1Reader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getGroupIdLevel1(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(486);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getGroupIdLevel1(final Context context) throws ProviderException {
        // The service lookup comes first, so a missing TelephonyManager is reported before the
        // version and phone-type checks.
        final TelephonyManager tm = getTelephonyManager(context);
        // Both conditions must hold. A non-GSM phone gets the unsupported error even on API 18 or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            // Whatever the platform returns, including null, is passed through as the value.
            return tm.getGroupIdLevel1();
        }
        throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
