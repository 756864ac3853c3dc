package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.SDKRuntimeException;

/**
 * The SDK's own failures, which the app can't mend by its input
 */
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
