package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class o extends b_2 {

    public o() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkCountryIsoReader());
    }
}
