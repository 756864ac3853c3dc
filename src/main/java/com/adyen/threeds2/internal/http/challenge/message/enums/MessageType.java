package com.adyen.threeds2.internal.http.challenge.message.enums;

import com.adyen.threeds2.internal.error.ProtocolErrorException;

public enum MessageType {

    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    RESULT_REQUEST("RReq"),
    ERROR("Erro");

    private final String value;

    MessageType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageType fromString(final String value) throws ProtocolErrorException {
        for (final MessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new ProtocolErrorException("Unknown message type: " + value, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }
}
