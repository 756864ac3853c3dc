package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

public final class d extends b_2 {

    public d() {
        super(new com.adyen.threeds2.internal.wifi.EnhancedPowerReportingFeature());
    }
}
