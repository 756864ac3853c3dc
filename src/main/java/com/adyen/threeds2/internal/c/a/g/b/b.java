package com.adyen.threeds2.internal.c.a.g.b;

import com.adyen.threeds2.internal.c.a.b_2;

public final class b extends b_2 {

    public b() {
        super(new com.adyen.threeds2.internal.device.settings.secure.GlobalThenSecureSettingProvider());
    }
}
