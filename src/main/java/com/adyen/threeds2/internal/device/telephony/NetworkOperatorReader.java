package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the numeric name (MCC+MNC) of current registered operator,
 * or the cell nw operator.
 */
public final class NetworkOperatorReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getNetworkOperator2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(499);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return String
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected String getNetworkOperator2(final Context context) throws ProviderException {
        // The MCC+MNC string is passed through unparsed; an empty or null value is not turned into
        // an error.
        return getTelephonyManager(context).getNetworkOperator();
    }
}
