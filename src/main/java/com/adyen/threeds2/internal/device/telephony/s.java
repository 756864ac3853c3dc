package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class s extends b_2 {

    public s() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkTypeReader());
    }
}
