package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class w extends b_2 {

    public w() {
        super(new com.adyen.threeds2.internal.device.telephony.SimOperatorReader());
    }
}
