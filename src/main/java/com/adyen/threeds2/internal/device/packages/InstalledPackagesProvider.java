/*
 * Collects the package names of installed applications into a JSON array, which getValue returns
 * under a name decoded from the string table.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.ProviderException;

import java.util.List;

import org.json.JSONArray;

/**
 * Provide all the packages ("apps") installed in the phone
 */
public class InstalledPackagesProvider extends BasePackageProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return listInstalledPackages(context);
    }

    @Override
    public String getName() {
        return decode(447);
    }

    @SuppressWarnings("WeakerAccess")
    public JSONArray listInstalledPackages(final Context context) {

        final JSONArray packages = new JSONArray();
        // A flags value of 0 asks for plain ApplicationInfo entries, and only packageName is read
        // from each.
        final List<ApplicationInfo> installedApplications = getPackageManager(context).getInstalledApplications(0);

        // A null list gives an empty array instead of an exception, so the method always returns a
        // JSONArray.
        if (installedApplications != null) {
            for (final ApplicationInfo applicationInfo : installedApplications) {
                packages.put(applicationInfo.packageName);
            }
        }

        return packages;
    }
}
