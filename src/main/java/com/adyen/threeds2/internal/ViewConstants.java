package com.adyen.threeds2.internal;

import java.nio.charset.Charset;

public final class ViewConstants {

    /** The SDK's one charset: {@link SdkConstants#DEFAULT_CHARSET} */
    public static final Charset charset = SdkConstants.DEFAULT_CHARSET;

    private ViewConstants() {
    }
}
