package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class v extends b_2 {

    public v() {
        super(new com.adyen.threeds2.internal.device.telephony.SimOperatorNameReader());
    }
}
