package com.adyen.threeds2.internal.http.challenge.message.enums;

import com.adyen.threeds2.internal.error.ProtocolErrorException;

public enum YesNo {

    Y,
    N;

    public static YesNo fromString(final String value) throws ProtocolErrorException {
        for (final YesNo yesNo : values()) {
            if (yesNo.name().equals(value)) {
                return yesNo;
            }
        }
        throw new ProtocolErrorException("Invalid Y/N indicator: " + value, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }

    public boolean isYes() {
        return this == Y;
    }

    public boolean isNo() {
        return this == N;
    }
}
