package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import java.util.Locale;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class e extends b_2 {

    @Override
    public String getName() {
        return "C005";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return Locale.getDefault().toLanguageTag();
    }
}
