package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that indicates whether the phone is a world phone.
 * <br>Requires Android &gt;= 23.
 */
public final class WorldPhoneReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return isWorldPhone2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(494);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Returns a Boolean indicating whether the current device is a world phone.
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Boolean isWorldPhone2(final Context context) throws ProviderException {
        // isWorldPhone exists only from API 23; earlier platforms throw rather than report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The primitive boolean is boxed, so on supported platforms this never returns null.
            return getTelephonyManager(context).isWorldPhone();
        } else {
            throw new ProviderException(
                    ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
