package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

public final class aa extends b_2 {

    public aa() {
        super(new com.adyen.threeds2.internal.device.telephony.VoiceMailAlphaTagReader());
    }
}
