package com.adyen.threeds2;

public final class RuntimeErrorEvent {

    private final String errorMessage;

    public RuntimeErrorEvent(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
