package com.adyen.threeds2.parameters;

public final class ChallengeParameters {

    private String threeDSServerTransactionID;
    private String acsTransactionID;
    private String acsRefNumber;
    private String acsSignedContent;

    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    public void set3DSServerTransactionID(final String threeDSServerTransactionID) {
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public String getAcsTransactionID() {
        return acsTransactionID;
    }

    public void setAcsTransactionID(final String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    public void setAcsRefNumber(final String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    /** A JWS (compact) signed by the ACS: its URL, its ephemeral key and the SDK's */
    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    public void setAcsSignedContent(final String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }
}
