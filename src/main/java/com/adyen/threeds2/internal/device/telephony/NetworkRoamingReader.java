package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that indicates whether the current network registration state
 * is roaming or not.
 */
public final class NetworkRoamingReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return isNetworkRoaming2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(490);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Returns a Boolean indicating whether the current phone is roaming
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Boolean isNetworkRoaming2(final Context context) throws ProviderException {
        // The primitive boolean is boxed, so once the service is found this never returns null.
        return getTelephonyManager(context).isNetworkRoaming();
    }
}
