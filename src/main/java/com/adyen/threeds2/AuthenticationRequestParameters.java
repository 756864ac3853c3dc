package com.adyen.threeds2;

public final class AuthenticationRequestParameters {

    private final String deviceData;
    private final String sdkTransactionID;
    private final String sdkAppID;
    private final String sdkReferenceNumber;
    private final String sdkEphemeralPublicKey;
    private final String messageVersion;

    public AuthenticationRequestParameters(final String deviceData, final String sdkTransactionID,
                                           final String sdkAppID, final String sdkReferenceNumber,
                                           final String sdkEphemeralPublicKey, final String messageVersion) {
        this.deviceData = deviceData;
        this.sdkTransactionID = sdkTransactionID;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.messageVersion = messageVersion;
    }

    /** The device data, JWE encrypted for the directory server */
    public String getDeviceData() {
        return deviceData;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getSdkAppID() {
        return sdkAppID;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    /** The SDK's ephemeral public key of this transaction, a JWK */
    public String getSdkEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
