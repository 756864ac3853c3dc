package com.adyen.threeds2.internal.e;

import com.adyen.threeds2.exception.InvalidInputException;

public enum c {

    DEVICE_DATA_FAILURE("The device data could not be collected");

    private final String message;

    c(final String message) {
        this.message = message;
    }

    public InvalidInputException a() {
        return new InvalidInputException(message, null);
    }

    public InvalidInputException a(final Throwable cause) {
        return new InvalidInputException(message, cause);
    }
}
