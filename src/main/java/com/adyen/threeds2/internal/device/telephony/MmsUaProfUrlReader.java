package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the UAProfUrl used when making HTTP requests for MMS.
 * <br>Requires Android &gt;= 19.
 */
public final class MmsUaProfUrlReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter, for an old platform or a missing service,
        // propagates unchanged.
        return getMmsUaProfUrl(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(496);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getMmsUaProfUrl(final Context context) throws ProviderException {
        // getMmsUAProfUrl exists only from API 19; earlier platforms get the unsupported-platform
        // error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The platform string, including null, is returned without change.
            return getTelephonyManager(context).getMmsUAProfUrl();
        } else {
            throw new ProviderException(
                    ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
