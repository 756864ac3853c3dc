package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import android.provider.Settings;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class j extends b_2 {

    @Override
    public String getName() {
        return "C009";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        final String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        if (name == null) {
            throw new ProviderException(ProviderException.ErrorReason.UNAVAILABLE, null);
        }
        return name;
    }
}
