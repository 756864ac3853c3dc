package com.adyen.threeds2.exception;

/**
 * Thrown when the app passes the SDK an invalid input (configuration, directory server id, locale...)
 */
public class InvalidInputException extends RuntimeException {

    public InvalidInputException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
