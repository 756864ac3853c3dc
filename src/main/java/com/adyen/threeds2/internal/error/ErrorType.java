package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.InvalidInputException;

public enum ErrorType {

    CHALLENGE_PARAMETERS("The challenge parameters are invalid"),
    CONFIG_PARAMETERS("The configuration parameters are invalid"),
    DIRECTORY_SERVER_ID("The directory server id is invalid"),
    LOCALE("The locale is invalid"),
    TIMEOUT("The challenge timeout must be at least 5 minutes");

    private final String message;

    ErrorType(final String message) {
        this.message = message;
    }

    public InvalidInputException toException() {
        return new InvalidInputException(message, null);
    }
}
