package com.adyen.threeds2.internal.c.a.f;

import com.adyen.threeds2.internal.c.a.b_2;

public final class b extends b_2 {

    public b() {
        super(new com.adyen.threeds2.internal.device.packages.InstalledPackagesProvider());
    }
}
