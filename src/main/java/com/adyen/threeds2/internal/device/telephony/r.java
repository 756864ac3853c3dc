package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class r extends b_2 {

    public r() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkRoamingReader());
    }
}
