package com.adyen.threeds2.internal.c.a.e;

import com.adyen.threeds2.internal.c.a.b_2;

public final class a_2 extends b_2 {

    public a_2() {
        super(new com.adyen.threeds2.internal.device.locale.LocaleCountProvider());
    }
}
