package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

public final class j extends b_2 {

    public j() {
        super(new com.adyen.threeds2.internal.wifi.ScanAlwaysAvailableFeature());
    }
}
