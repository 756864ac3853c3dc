package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the unique subscriber ID, for example, the IMSI for a GSM phone.
 */
public final class SubscriberIdReader extends AbstractTelephonyReader {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getSubscriberId2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(509);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String getSubscriberId2(final Context context) throws ProviderException {
        // There is no version guard, and the platform string is returned as is; a null subscriber
        // ID is passed through.
        return getTelephonyManager(context).getSubscriberId();
    }
}
