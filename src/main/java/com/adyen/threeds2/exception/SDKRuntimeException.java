package com.adyen.threeds2.exception;

/**
 * Thrown when the SDK fails for a reason of its own (e.g. an unknown directory server)
 */
public class SDKRuntimeException extends RuntimeException {

    public SDKRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
