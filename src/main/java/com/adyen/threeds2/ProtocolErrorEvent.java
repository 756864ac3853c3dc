package com.adyen.threeds2;

public final class ProtocolErrorEvent {

    private final String sdkTransactionID;
    private final String errorCode;
    private final String errorDescription;

    public ProtocolErrorEvent(final String sdkTransactionID, final String errorCode, final String errorDescription) {
        this.sdkTransactionID = sdkTransactionID;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
