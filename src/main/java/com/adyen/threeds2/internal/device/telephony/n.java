package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class n extends b_2 {

    public n() {
        super(new com.adyen.threeds2.internal.device.telephony.Line1NumberReader());
    }
}
