package com.adyen.threeds2.internal;

import java.util.Collections;
import java.util.List;

public final class MessageVersions {

    public static final String V2_1_0 = "2.1.0";

    private MessageVersions() {
    }

    public static List<String> getSupportedVersions() {
        return Collections.singletonList(V2_1_0);
    }
}
