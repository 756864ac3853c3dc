package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.device.telephony.VoiceMailNumberReader}
 */
public final class ab extends b_2 {

    public ab() {
        super(new com.adyen.threeds2.internal.device.telephony.VoiceMailNumberReader());
    }
}
