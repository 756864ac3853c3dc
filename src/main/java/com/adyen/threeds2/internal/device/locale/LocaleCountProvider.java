/*
 * Reports how many locales the current configuration holds, as a device info item whose getValue
 * delegates to countLocales.
 */
package com.adyen.threeds2.internal.device.locale;

import android.content.Context;
import android.os.Build;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provide number of locales the user has configured
 */
public class LocaleCountProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return countLocales(context);
    }

    @Override
    public String getName() {
        return decode(446);
    }

    public Integer countLocales(final Context context) {
        // Below API 24 the configuration has no locale list to size, so the count is fixed at 1
        // there.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
            context.getResources().getConfiguration().getLocales().size()
            : 1;
    }
}
