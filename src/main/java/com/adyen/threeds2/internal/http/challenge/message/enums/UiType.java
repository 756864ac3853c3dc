package com.adyen.threeds2.internal.http.challenge.message.enums;

import com.adyen.threeds2.internal.error.ProtocolErrorException;

public enum UiType {

    SINGLE_TEXT_INPUT(1),
    SINGLE_SELECT(2),
    MULTI_SELECT(3),
    OUT_OF_BAND(4),
    HTML_UI(5);

    private final int code;

    UiType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static UiType fromCode(final int code) throws ProtocolErrorException {
        for (final UiType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new ProtocolErrorException("Invalid acsUiType: " + code, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }

    /**
     * @param value the acsUiType as sent ("01".."05"), or {@code null} when the (optional) field is absent
     */
    public static UiType fromString(final String value) throws ProtocolErrorException {
        if (value == null) {
            return null;
        }
        try {
            return fromCode(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new ProtocolErrorException("Invalid acsUiType: " + value, e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }
    }
}
