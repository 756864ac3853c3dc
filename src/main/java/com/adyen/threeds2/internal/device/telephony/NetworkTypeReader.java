package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the Int constant indicating the radio technology (network type)
 * currently in use on the device for data transmission.
 */
public final class NetworkTypeReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getNetworkType2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(501);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Integer
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Integer getNetworkType2(final Context context) throws ProviderException {
        // The raw platform constant is boxed and reported unmapped, so its meaning follows
        // TelephonyManager's NETWORK_TYPE values.
        return getTelephonyManager(context).getNetworkType();
    }
}
