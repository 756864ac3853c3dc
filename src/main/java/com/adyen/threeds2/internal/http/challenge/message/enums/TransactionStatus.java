package com.adyen.threeds2.internal.http.challenge.message.enums;

import com.adyen.threeds2.internal.error.ProtocolErrorException;

public enum TransactionStatus {

    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N"),
    NOT_PERFORMED("U"),
    ATTEMPTED("A"),
    CHALLENGE_REQUIRED("C"),
    REJECTED("R"),
    /** No transStatus given: the challenge goes on */
    NONE(null);

    private final String value;

    TransactionStatus(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * @param value the transStatus, or {@code null} when the (optional) field is absent
     */
    public static TransactionStatus fromString(final String value) throws ProtocolErrorException {
        for (final TransactionStatus status : values()) {
            if (status.value == null ? value == null : status.value.equals(value)) {
                return status;
            }
        }
        throw new ProtocolErrorException("Invalid transStatus: " + value, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }
}
