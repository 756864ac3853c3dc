package com.adyen.threeds2.internal.c.a.f;

import com.adyen.threeds2.internal.c.a.b_2;

public final class d extends b_2 {

    public d() {
        super(new com.adyen.threeds2.internal.device.packages.SafeModeProvider());
    }
}
