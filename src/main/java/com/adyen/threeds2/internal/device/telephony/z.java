package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class z extends b_2 {

    public z() {
        super(new com.adyen.threeds2.internal.device.telephony.SubscriberIdReader());
    }
}
