package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

public final class k extends b_2 {

    public k() {
        super(new com.adyen.threeds2.internal.wifi.SsidFeature());
    }
}
