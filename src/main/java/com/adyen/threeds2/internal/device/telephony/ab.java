package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class ab extends b_2 {

    public ab() {
        super(new com.adyen.threeds2.internal.device.telephony.VoiceMailNumberReader());
    }
}
