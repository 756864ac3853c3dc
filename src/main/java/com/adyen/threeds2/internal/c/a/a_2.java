package com.adyen.threeds2.internal.c.a;

import android.content.Context;

public final class a_2 extends b_2 {

    private final String name;
    private final Object value;

    public a_2(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object getValue(final Context context) {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }
}
