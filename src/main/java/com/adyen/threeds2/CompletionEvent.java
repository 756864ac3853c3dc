package com.adyen.threeds2;

/**
 * A challenge that ran to its end: the transaction status the ACS gave (transStatus, e.g. "Y" or "N")
 */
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
