/*
 * Counts the shared library names the system declares and reports that count as an Integer device
 * info item.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provide the number of shared libraries available in the system
 */
public class SharedLibraryCountProvider extends BasePackageProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return countSharedLibraries(context);
    }

    @Override
    public String getName() {
        return decode(450);
    }

    @SuppressWarnings("WeakerAccess")
    public Integer countSharedLibraries(final Context context) {

        int count = 0;
        // If the platform returns null, count stays at 0, so a missing list and an empty one
        // report the same value.
        String[] librariesName = getPackageManager(context).getSystemSharedLibraryNames();
        if (librariesName != null) {
            count = librariesName.length;
        }

        return count;
    }
}
