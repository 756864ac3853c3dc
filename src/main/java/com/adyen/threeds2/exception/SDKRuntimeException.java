package com.adyen.threeds2.exception;

public class SDKRuntimeException extends RuntimeException {

    public SDKRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
