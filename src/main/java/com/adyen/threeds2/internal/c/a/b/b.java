package com.adyen.threeds2.internal.c.a.b;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class b extends b_2 {

    @Override
    public String getName() {
        return "A056";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return TextUtils.join(",", Build.SUPPORTED_32_BIT_ABIS);
    }
}
