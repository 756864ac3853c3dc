package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;

import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class a_2 extends b_2 {

    @Override
    public String getName() {
        return "C001";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return "Android";
    }
}
