package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class p extends b_2 {

    public p() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkOperatorNameReader());
    }
}
