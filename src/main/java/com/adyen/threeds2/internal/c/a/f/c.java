package com.adyen.threeds2.internal.c.a.f;

import com.adyen.threeds2.internal.c.a.b_2;

public final class c extends b_2 {

    public c() {
        super(new com.adyen.threeds2.internal.device.packages.InstallerPackageProvider());
    }
}
