package com.adyen.threeds2.internal.c.a.g.b;

import com.adyen.threeds2.internal.c.a.b_2;

public final class i extends b_2 {

    public i() {
        super(new com.adyen.threeds2.internal.device.settings.secure.SettingListProvider());
    }
}
