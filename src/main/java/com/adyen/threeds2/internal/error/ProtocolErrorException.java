package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

public class ProtocolErrorException extends Exception {

    private final ErrorCode errorCode;

    public ProtocolErrorException(final String message, final Throwable cause, final ErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ProtocolErrorException(final String message, final ErrorCode errorCode) {
        this(message, null, errorCode);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
