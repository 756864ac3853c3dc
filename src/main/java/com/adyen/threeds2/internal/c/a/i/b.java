package com.adyen.threeds2.internal.c.a.i;

import com.adyen.threeds2.internal.c.a.b_2;

public final class b extends b_2 {

    public b() {
        super(new com.adyen.threeds2.internal.device.telephony.GroupIdLevel1Reader());
    }
}
