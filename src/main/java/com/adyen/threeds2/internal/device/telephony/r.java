package com.adyen.threeds2.internal.device.telephony;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.device.telephony.NetworkRoamingReader}
 */
public final class r extends b_2 {

    public r() {
        super(new com.adyen.threeds2.internal.device.telephony.NetworkRoamingReader());
    }
}
