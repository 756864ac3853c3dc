/*
 * Reports the primary external storage state string from Environment under a decoded item name.
 */
package com.adyen.threeds2.internal.device.storage;

import android.content.Context;
import android.os.Environment;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provides the current state of the primary shared/external storage media.
 */
public class ExternalStorageStateProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return queryStorageState(context);
    }

    @Override
    public String getName() {
        return decode(445);
    }

    public String queryStorageState(final Context context) {
        // The static Environment call needs no context. Its result is one of the
        // Environment.MEDIA_ constants, such as MEDIA_MOUNTED.
        return Environment.getExternalStorageState();
    }
}
