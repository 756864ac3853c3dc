package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class m extends b_2 {

    public m() {
        super(new com.adyen.threeds2.internal.device.telephony.IccCardPresenceReader());
    }
}
