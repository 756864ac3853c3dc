package com.adyen.threeds2.exception;

public class InvalidInputException extends RuntimeException {

    public InvalidInputException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
