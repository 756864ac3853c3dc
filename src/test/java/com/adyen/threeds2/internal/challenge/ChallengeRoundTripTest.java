package com.adyen.threeds2.internal.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adyen.threeds2.internal.challenge.field.StringValueField;
import com.adyen.threeds2.internal.challenge.message.ChallengeRequest;
import com.adyen.threeds2.internal.challenge.message.ChallengeResponse;
import com.adyen.threeds2.internal.challenge.message.ResponseModel;
import com.adyen.threeds2.internal.challenge.message.TextInputUiMessage;
import com.adyen.threeds2.internal.crypto.jose.JoseCryptor;
import com.adyen.threeds2.internal.http.ResultCallback;

import issuer.IssuerAcsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChallengeRoundTripTest {
    private final IssuerAcsServer acs = new IssuerAcsServer();
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @Before
    public void startAcs() throws Exception {
        acs.start();
    }

    @After
    public void stopAcs() {
        acs.stop();
    }

    private Object next() throws InterruptedException {
        return results.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void theCardholderEntersTheCodeTheIssuerSentAndIsAuthenticated() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair sdkKeys = generator.generateKeyPair();
        String sdkTransId = UUID.randomUUID().toString();
        String tdsTransId = UUID.randomUUID().toString();
        IssuerAcsServer.Setup setup = acs.authenticate(tdsTransId, sdkTransId, sdkKeys.getPublic(), "SDK-REF");
        ChallengeRequestSender sender = new ChallengeRequestSender(setup.acsUrl,
                JoseCryptor.create(sdkKeys.getPrivate(), setup.acsEphemeralPublicKey, "SDK-REF", setup.acsTransId),
                new ResultCallback<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        results.add(result);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        results.add(exception);
                    }
                });

        sender.submit(new ChallengeRequest("app", tdsTransId, setup.acsTransId, sdkTransId));
        ChallengeResponse first = (ChallengeResponse) next();
        assertFalse(first.isFlowEnabled());
        assertEquals("Enter the code we sent to your phone.",
                ((TextInputUiMessage) first.getUiMessage()).getInfoText());

        sender.submit(new ChallengeRequest("app", tdsTransId, setup.acsTransId, sdkTransId,
                new StringValueField(acs.sentCode(setup.acsTransId))));
        ChallengeResponse last = (ChallengeResponse) next();
        assertTrue(last.isFlowEnabled());
        assertEquals("Y", last.getTransactionStatus());
        assertEquals(1, last.getMessageCount());
        assertEquals("Y", acs.transStatus(setup.acsTransId));
    }
}
