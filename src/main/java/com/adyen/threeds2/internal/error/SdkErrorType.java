package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.SDKRuntimeException;

public enum SdkErrorType {

    UNKNOWN_DIRECTORY_SERVER("The directory server is unknown or its data is invalid");

    private final String message;

    SdkErrorType(final String message) {
        this.message = message;
    }

    public SDKRuntimeException toException() {
        return toException(null);
    }

    public SDKRuntimeException toException(final Throwable cause) {
        return new SDKRuntimeException(message, cause);
    }
}
