package com.adyen.threeds2.internal.device.info;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

public abstract class DeviceInfoReader implements DeviceInfoItem {

    /**
     * @return the permissions the read needs
     */
    protected List<String> getKeys() {
        return Collections.emptyList();
    }

    protected abstract Object read(Context context) throws ProviderException;

    @Override
    public abstract String getName();

    @Override
    public final Object getValue(final Context context) throws ProviderException {
        for (final String permission : getKeys()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new ProviderException(ProviderException.ErrorReason.PERMISSION_NOT_GRANTED, null);
            }
        }
        try {
            return read(context);
        } catch (final SecurityException e) {
            throw new ProviderException(ProviderException.ErrorReason.PERMISSION_NOT_GRANTED, e);
        }
    }
}
