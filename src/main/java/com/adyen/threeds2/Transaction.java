package com.adyen.threeds2;

/**
 * One 3DS2 transaction of the SDK
 */
public interface Transaction {

    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void close();
}
