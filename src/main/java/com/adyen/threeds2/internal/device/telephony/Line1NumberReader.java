package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the phone number string for line 1, for example,
 * the MSISDN for a GSM phone.
 */
public final class Line1NumberReader extends AbstractTelephonyReader {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getLine1Number2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(495);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String getLine1Number2(final Context context) throws ProviderException {
        // There is no version guard, and the platform result is returned as is, so a null or empty
        // number reaches the caller unchanged.
        return getTelephonyManager(context).getLine1Number();
    }
}
