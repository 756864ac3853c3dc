package com.adyen.threeds2.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SdkConstants {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private SdkConstants() {
    }
}
