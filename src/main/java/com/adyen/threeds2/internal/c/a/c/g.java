package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import java.util.TimeZone;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class g extends b_2 {

    @Override
    public String getName() {
        return "C006";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return TimeZone.getDefault().getID();
    }
}
