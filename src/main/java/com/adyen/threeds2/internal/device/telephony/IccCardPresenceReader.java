package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that indicates whether there is an ICC card in the phone.
 */
public final class IccCardPresenceReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter, raised when no TelephonyManager exists, propagates
        // unchanged.
        return hasIccCard2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(487);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Returns a Boolean indicating whether there is an ICC card in the phone.
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Boolean hasIccCard2(final Context context) throws ProviderException {
        // There is no version guard. The primitive boolean is boxed, so this never returns null
        // once the service is found.
        return getTelephonyManager(context).hasIccCard();
    }
}
