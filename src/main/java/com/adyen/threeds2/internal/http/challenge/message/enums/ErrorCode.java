package com.adyen.threeds2.internal.http.challenge.message.enums;

public enum ErrorCode {

    MESSAGE_RECEIVED_INVALID("101", "Message received invalid"),
    MESSAGE_VERSION_NOT_SUPPORTED("102", "Message version number not supported"),
    DATA_ELEMENT_MISSING("201", "Required data element missing"),
    TRANSACTION_ID_NOT_RECOGNIZED("301", "Transaction ID not recognized"),
    DATA_DECRYPTION_FAILURE("302", "Data decryption failure"),
    TRANSACTION_TIMED_OUT("402", "Transaction timed out"),
    SYSTEM_CONNECTION_FAILURE("405", "System connection failure");

    /** The component that reports the error: the 3DS SDK */
    private static final String COMPONENT_SDK = "C";

    private final String code;
    private final String description;

    ErrorCode(final String code, final String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getComponent() {
        return COMPONENT_SDK;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return name();
    }
}
