package com.adyen.threeds2.internal.device.provider;

import android.content.Context;

import com.adyen.threeds2.internal.device.info.DeviceInfoReader;

import java.util.Collections;
import java.util.List;

public abstract class FeatureProvider extends DeviceInfoReader {

    protected List<String> requiredPermissions() {
        return Collections.emptyList();
    }

    protected abstract Object readValue(Context context) throws ProviderException;

    public abstract String getFeatureName();

    @Override
    protected final List<String> getKeys() {
        return requiredPermissions();
    }

    @Override
    protected final Object read(final Context context) throws ProviderException {
        return readValue(context);
    }

    @Override
    public final String getName() {
        return getFeatureName();
    }
}
