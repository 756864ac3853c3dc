package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import android.os.Build;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class b extends b_2 {

    @Override
    public String getName() {
        return "C002";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return Build.MANUFACTURER + "||" + Build.MODEL;
    }
}
