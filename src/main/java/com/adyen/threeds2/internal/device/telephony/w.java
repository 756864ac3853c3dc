package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.device.telephony.SimOperatorReader}
 */
public final class w extends b_2 {

    public w() {
        super(new com.adyen.threeds2.internal.device.telephony.SimOperatorReader());
    }
}
