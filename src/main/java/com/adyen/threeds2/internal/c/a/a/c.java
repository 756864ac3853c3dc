package com.adyen.threeds2.internal.c.a.a;

import android.content.Context;

import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class c extends b_2 {

    @Override
    public String getName() {
        return "A042";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return a_2.adapter(context).getBondedDevices().size();
    }
}
