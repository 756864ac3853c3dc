package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the alphabetic name of current registered operator,
 * or the cell nw operator.
 */
public final class NetworkOperatorNameReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getNetworkOperatorName2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(500);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getNetworkOperatorName2(final Context context) throws ProviderException {
        // There is no version guard, and the platform string is returned as is, including empty or
        // null.
        return getTelephonyManager(context).getNetworkOperatorName();
    }
}
