package com.adyen.threeds2.internal.c.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class d extends b_2 {

    @Override
    public String getName() {
        return "A043";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
