package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import android.provider.Settings;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class h extends b_2 {

    @Override
    public String getName() {
        return "C007";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
