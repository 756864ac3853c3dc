package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the Service Provider Name (SPN) of the SIM card.
 */
public final class SimOperatorNameReader extends AbstractTelephonyReader {

    @Override
    @SuppressLint("MissingPermission")
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getSimOperatorName2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(506);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getSimOperatorName2(final Context context) throws ProviderException {
        // There is no version guard, and the SPN string is returned as is, including empty or
        // null.
        return getTelephonyManager(context).getSimOperatorName();
    }
}
