package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class t extends b_2 {

    public t() {
        super(new com.adyen.threeds2.internal.device.telephony.PhoneTypeReader());
    }
}
