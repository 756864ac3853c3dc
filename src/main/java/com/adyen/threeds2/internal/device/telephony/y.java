package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class y extends b_2 {

    public y() {
        super(new com.adyen.threeds2.internal.device.telephony.SimStateReader());
    }
}
