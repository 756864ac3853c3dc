package com.adyen.threeds2;

/**
 * A challenge ended by a failure on the SDK's side (e.g. the ACS could not be reached)
 */
public final class RuntimeErrorEvent {

    private final String errorMessage;

    public RuntimeErrorEvent(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
