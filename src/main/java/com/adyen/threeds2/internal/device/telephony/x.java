package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class x extends b_2 {

    public x() {
        super(new com.adyen.threeds2.internal.device.telephony.SimSerialNumberReader());
    }
}
