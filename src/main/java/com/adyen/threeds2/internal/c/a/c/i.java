package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import android.util.DisplayMetrics;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class i extends b_2 {

    @Override
    public String getName() {
        return "C008";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
