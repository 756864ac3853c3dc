package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the ISO country code equivalent for the SIM provider's country code.
 */
public final class SimCountryIsoReader extends AbstractTelephonyReader {

    @Override
    @SuppressLint("MissingPermission")
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getSimCountryIso2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(504);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getSimCountryIso2(final Context context) throws ProviderException {
        // There is no version guard, and the platform string is returned as is, including empty or
        // null.
        return getTelephonyManager(context).getSimCountryIso();
    }
}
