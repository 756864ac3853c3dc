/*
 * Counts the features the system reports as available and exposes that number through getValue
 * under a decoded item name.
 */
package com.adyen.threeds2.internal.device.packages;

import android.content.Context;
import android.content.pm.FeatureInfo;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provides number of system features available in the system
 */
public class SystemFeatureCountProvider extends BasePackageProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return countSystemFeatures(context);
    }

    @Override
    public String getName() {
        return decode(449);
    }

    @SuppressWarnings("WeakerAccess")
    public Integer countSystemFeatures(final Context context) {

        int count = 0;
        // A null array counts as no features, leaving count at its initial 0 instead of throwing.
        // For example, an array of three FeatureInfo entries reports 3.
        FeatureInfo[] availableFeatures = getPackageManager(context).getSystemAvailableFeatures();
        if (availableFeatures != null) {
            count = availableFeatures.length;
        }

        return count;
    }
}
