package com.adyen.threeds2.internal;

import com.adyen.threeds2.AuthenticationRequestParameters;
import com.adyen.threeds2.Transaction;

import java.security.KeyPair;

/**
 * A transaction: its authentication parameters and the ephemeral key pair that the challenge's session key
 * is agreed with
 */
final class TransactionImpl implements Transaction {

    private KeyPair ephemeralKeyPair;
    private final AuthenticationRequestParameters parameters;

    TransactionImpl(final KeyPair ephemeralKeyPair, final AuthenticationRequestParameters parameters) {
        this.ephemeralKeyPair = ephemeralKeyPair;
        this.parameters = parameters;
    }

    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        return parameters;
    }

    /** Forgets the ephemeral key: no challenge can follow */
    @Override
    public void close() {
        ephemeralKeyPair = null;
    }
}
