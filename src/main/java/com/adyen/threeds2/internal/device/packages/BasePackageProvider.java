/*
 * Shared base for the package providers, giving each subclass the PackageManager of whatever
 * context it is handed.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;
import android.content.pm.PackageManager;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;

abstract class BasePackageProvider implements DeviceInfoItem {

    PackageManager getPackageManager(final Context context) {
        return context.getPackageManager();
    }
}
