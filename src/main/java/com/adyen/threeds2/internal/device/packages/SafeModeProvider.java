/*
 * Reports as a Boolean whether the system is running in safe mode. The flag comes from the
 * PackageManager supplied by the shared base class, and its primitive result is autoboxed.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provide whether the device is running in safe mode
 */
public class SafeModeProvider extends BasePackageProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return querySafeMode(context);
    }

    @Override
    public String getName() {
        return decode(451);
    }

    public Boolean querySafeMode(final Context context) {
        return getPackageManager(context).isSafeMode();
    }

}
