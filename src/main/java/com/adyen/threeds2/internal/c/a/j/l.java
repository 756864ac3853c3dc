package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.wifi.TdlsFeature}
 */
public final class l extends b_2 {

    public l() {
        super(new com.adyen.threeds2.internal.wifi.TdlsFeature());
    }
}
