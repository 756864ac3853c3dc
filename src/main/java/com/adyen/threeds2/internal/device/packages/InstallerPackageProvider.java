/*
 * Reports which package installed the host app, looking it up by the app's own package name
 * through the PackageManager.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provide name of the package that installed the app
 */

public class InstallerPackageProvider extends BasePackageProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return queryInstallerPackage(context);
    }

    @Override
    public String getName() {
        return decode(448);
    }


    public String queryInstallerPackage(final Context context) {
        String packageName = context.getPackageName();
        // The platform returns null when no installer is recorded, and that null is passed on
        // unchanged as the item value.
        return getPackageManager(context).getInstallerPackageName(packageName);
    }

}
