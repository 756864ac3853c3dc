package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the state of the device SIM card.
 */
public final class SimStateReader extends AbstractTelephonyReader {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getSimState2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(508);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Integer
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected Integer getSimState2(final Context context) throws ProviderException {
        // The raw SIM_STATE constant is boxed and reported unmapped; there is no version guard.
        return getTelephonyManager(context).getSimState();
    }
}
