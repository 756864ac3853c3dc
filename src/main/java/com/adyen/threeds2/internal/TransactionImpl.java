package com.adyen.threeds2.internal;

import android.app.Activity;

import com.adyen.threeds2.AuthenticationRequestParameters;
import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.crypto.jose.JoseCryptor;
import com.adyen.threeds2.internal.directory.DirectoryServerCertificates;
import com.adyen.threeds2.internal.error.ErrorType;
import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.security.AcsSignedContent;
import com.adyen.threeds2.internal.ui.ChallengeSession;
import com.adyen.threeds2.internal.util.Validator;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.parameters.ConfigParameters;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;

final class TransactionImpl implements Transaction {

    private static final int MIN_TIMEOUT_MINUTES = 5;

    private KeyPair ephemeralKeyPair;
    private final AuthenticationRequestParameters parameters;
    private final String directoryServerId;
    private final ConfigParameters configParameters;
    private final UiCustomization uiCustomization;

    TransactionImpl(final KeyPair ephemeralKeyPair, final AuthenticationRequestParameters parameters,
                    final String directoryServerId, final ConfigParameters configParameters,
                    final UiCustomization uiCustomization) {
        this.ephemeralKeyPair = ephemeralKeyPair;
        this.parameters = parameters;
        this.directoryServerId = directoryServerId;
        this.configParameters = configParameters;
        this.uiCustomization = uiCustomization;
    }

    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        return parameters;
    }

    /**
     * Checks the ACS's signed content against the directory server's certificates, agrees the session key with
     * the ACS's ephemeral key and starts the challenge screen
     */
    @Override
    public void doChallenge(final Activity currentActivity, final ChallengeParameters challengeParameters,
                            final ChallengeStatusReceiver challengeStatusReceiver, final int timeOut) {
        Validator.requireNonNull(currentActivity, ErrorType.CHALLENGE_PARAMETERS);
        Validator.requireNonNull(challengeParameters, ErrorType.CHALLENGE_PARAMETERS);
        Validator.requireNonNull(challengeStatusReceiver, ErrorType.CHALLENGE_PARAMETERS);
        Validator.requireAtLeast(timeOut, MIN_TIMEOUT_MINUTES, ErrorType.TIMEOUT);
        Validator.requireNonEmpty(challengeParameters.get3DSServerTransactionID(), ErrorType.CHALLENGE_PARAMETERS);
        Validator.requireNonEmpty(challengeParameters.getAcsTransactionID(), ErrorType.CHALLENGE_PARAMETERS);
        Validator.requireNonEmpty(challengeParameters.getAcsSignedContent(), ErrorType.CHALLENGE_PARAMETERS);
        if (ephemeralKeyPair == null) {
            throw new SDKRuntimeException("The transaction is closed", null);
        }
        final AcsSignedContent content;
        final JoseCryptor cryptor;
        try {
            content = AcsSignedContent.verify(challengeParameters.getAcsSignedContent(),
                    DirectoryServerCertificates.getCertificates(directoryServerId, configParameters),
                    new JSONObject(parameters.getSdkEphemeralPublicKey()));
            cryptor = JoseCryptor.create(ephemeralKeyPair.getPrivate(), content.getAcsEphemeralPublicKey(),
                    parameters.getSdkReferenceNumber(), challengeParameters.getAcsTransactionID());
        } catch (final ProtocolErrorException e) {
            challengeStatusReceiver.protocolError(new ProtocolErrorEvent(parameters.getSdkTransactionID(),
                    e.getErrorCode().getCode(), e.getMessage()));
            return;
        } catch (final GeneralSecurityException | JSONException e) {
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(e.getMessage()));
            return;
        }
        new ChallengeSession(content.getAcsUrl(), cryptor, parameters.getSdkAppID(),
                challengeParameters.get3DSServerTransactionID(), challengeParameters.getAcsTransactionID(),
                parameters.getSdkTransactionID(), challengeStatusReceiver, uiCustomization)
                .start(currentActivity, timeOut);
    }

    /** Forgets the ephemeral key: no challenge can follow */
    @Override
    public void close() {
        ephemeralKeyPair = null;
    }
}
