package com.adyen.threeds2.internal.c.a;

import android.content.Context;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

public abstract class b_2 implements DeviceInfoItem {

    private final DeviceInfoItem reader;

    protected b_2(final DeviceInfoItem reader) {
        this.reader = reader;
    }

    protected b_2() {
        this(null);
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return reader.getValue(context);
    }

    @Override
    public String getName() {
        return reader.getName();
    }
}
