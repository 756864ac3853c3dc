package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class u extends b_2 {

    public u() {
        super(new com.adyen.threeds2.internal.device.telephony.SimCountryIsoReader());
    }
}
