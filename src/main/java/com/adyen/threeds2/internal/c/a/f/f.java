package com.adyen.threeds2.internal.c.a.f;

import com.adyen.threeds2.internal.c.a.b_2;

public final class f extends b_2 {

    public f() {
        super(new com.adyen.threeds2.internal.device.packages.SystemFeatureCountProvider());
    }
}
