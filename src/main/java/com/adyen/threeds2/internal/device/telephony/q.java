package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class q extends b_2 {

    public q() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkOperatorReader());
    }
}
