package com.adyen.threeds2.internal.c.a.g.a;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.device.settings.global.GlobalSettingIntProvider}
 */
public final class b extends b_2 {

    public b() {
        super(new com.adyen.threeds2.internal.device.settings.global.GlobalSettingIntProvider());
    }
}
