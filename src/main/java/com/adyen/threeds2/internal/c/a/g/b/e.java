package com.adyen.threeds2.internal.c.a.g.b;

import com.adyen.threeds2.internal.c.a.b_2;

public final class e extends b_2 {

    public e() {
        super(new com.adyen.threeds2.internal.device.settings.secure.SecureSettingIntProvider());
    }
}
