package com.adyen.threeds2.internal.device.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Device info item that reports the constant indicating the device phone type.
 * This indicates the type of radio used to transmit voice calls.
 */
public final class PhoneTypeReader extends AbstractTelephonyReader {

    @SuppressLint("MissingPermission")
    @Override
    protected Object read(final Context context) throws ProviderException {
        // A ProviderException from the getter propagates unchanged to the caller of read.
        return getPhoneType2(context);
    }

    @Override
    public String getName() {
        return StringTableDecoder.decode(503);
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return Integer
     * @throws ProviderException When data provision fails.
     */
    @SuppressLint("MissingPermission")
    protected Integer getPhoneType2(final Context context) throws ProviderException {
        // The raw PHONE_TYPE constant is boxed and reported unmapped; there is no version guard.
        return getTelephonyManager(context).getPhoneType();
    }
}
