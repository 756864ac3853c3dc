package com.adyen.threeds2.internal.c;

public enum a_2 {

    V1_1("1.1");

    private final String value;

    a_2(final String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }
}
