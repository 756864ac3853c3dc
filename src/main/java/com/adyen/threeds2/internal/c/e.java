package com.adyen.threeds2.internal.c;

import com.adyen.threeds2.exception.InvalidInputException;

final class e {

    /**
     * A null argument or any version other than V1_1 fails equals and throws.
     */
    public static c a(final a_2 parameter) throws InvalidInputException {

        // Only version 1.1 has a collector; anything else is rejected.
        if (!a_2.V1_1.equals(parameter)) {
            throw com.adyen.threeds2.internal.e.c.DEVICE_DATA_FAILURE.a();
        }

        return new d();
    }
}
