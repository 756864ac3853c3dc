package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports on Voice Mail Number.
 */
public final class VoiceMailNumberReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getVoiceMailNumber2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(511);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getVoiceMailNumber2(final Context context) throws ProviderException {
        // There is no version guard, and the platform string is returned as is, including null.
        return getTelephonyManager(context).getVoiceMailNumber();
    }
}
