package com.adyen.threeds2.internal.c.a.g.c;

import com.adyen.threeds2.internal.c.a.b_2;

public final class a_2 extends b_2 {

    public a_2() {
        super(new com.adyen.threeds2.internal.device.settings.SettingIntReader());
    }
}
