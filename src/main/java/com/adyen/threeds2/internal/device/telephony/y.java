package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.device.telephony.SimStateReader}
 */
public final class y extends b_2 {

    public y() {
        super(new com.adyen.threeds2.internal.device.telephony.SimStateReader());
    }
}
