package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

/**
 * Device-data item: {@link com.adyen.threeds2.internal.wifi.MacAddressFeature}
 */
public final class e extends b_2 {

    public e() {
        super(new com.adyen.threeds2.internal.wifi.MacAddressFeature());
    }
}
