package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

public final class i extends b_2 {

    public i() {
        super(new com.adyen.threeds2.internal.wifi.RttFeature());
    }
}
