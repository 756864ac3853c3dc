package com.adyen.threeds2.internal.device.info;

import android.content.Context;

public interface DeviceInfoItem {

    /**
     * @throws ProviderException when the value can't be had; its reason says why
     */
    Object getValue(Context context) throws ProviderException;

    String getName();
}
