package com.adyen.threeds2.internal.c.a.j;

import com.adyen.threeds2.internal.c.a.b_2;

public final class h extends b_2 {

    public h() {
        super(new com.adyen.threeds2.internal.wifi.PreferredNetworkOffloadFeature());
    }
}
