package com.adyen.threeds2;

public final class CompletionEvent {

    private final String sdkTransactionID;
    private final String transactionStatus;

    public CompletionEvent(final String sdkTransactionID, final String transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
