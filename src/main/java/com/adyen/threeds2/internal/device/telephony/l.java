package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class l extends b_2 {

    public l() {
        super(new com.adyen.threeds2.internal.device.telephony.DeviceIdReader());
    }
}
