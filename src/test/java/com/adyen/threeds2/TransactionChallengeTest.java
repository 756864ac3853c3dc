package com.adyen.threeds2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.crypto.jose.JweEncrypter;
import com.adyen.threeds2.internal.ui.ChallengeActivity;
import com.adyen.threeds2.internal.util.Base64Codec;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import issuer.IssuerAcsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.interfaces.ECPublicKey;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransactionChallengeTest {
    private final IssuerAcsServer acs = new IssuerAcsServer();
    private final List<Object> outcomes = new ArrayList<>();
    private final ChallengeStatusReceiver receiver = new ChallengeStatusReceiver() {
        public void completed(CompletionEvent event) { outcomes.add(event.getTransactionStatus()); }
        public void cancelled() { outcomes.add("cancelled"); }
        public void timedout() { outcomes.add("timedout"); }
        public void protocolError(ProtocolErrorEvent event) { outcomes.add("protocolError " + event.getErrorCode()); }
        public void runtimeError(RuntimeErrorEvent event) { outcomes.add("runtimeError"); }
    };
    private Activity checkout;
    private Transaction transaction;
    private IssuerAcsServer.Setup setup;
    private final ChallengeParameters parameters = new ChallengeParameters();

    @Before
    public void authenticate() throws Exception {
        acs.start();
        checkout = Robolectric.buildActivity(Activity.class).setup().get();
        ButtonCustomization verify = new ButtonCustomization();
        verify.setTextColor("#FF0000");
        UiCustomization customization = new UiCustomization();
        customization.setButtonCustomization(verify, UiCustomization.ButtonType.VERIFY);
        String dsKey = JweEncrypter.toJwk((ECPublicKey) JweEncrypter.newEcKeyPair().getPublic()).toString();
        ThreeDS2Service.INSTANCE.initialize(checkout, new AdyenConfigParameters.Builder("A000000003",
                Base64Codec.createDefault().encodeString(dsKey)).build(), null, customization);
        transaction = ThreeDS2Service.INSTANCE.createTransaction(null, null);
        AuthenticationRequestParameters sdk = transaction.getAuthenticationRequestParameters();
        String serverTransId = UUID.randomUUID().toString();
        setup = acs.authenticate(serverTransId, sdk.getSdkTransactionID(),
                JweEncrypter.toPublicKey(new JSONObject(sdk.getSdkEphemeralPublicKey())), sdk.getSdkReferenceNumber());
        parameters.set3DSServerTransactionID(serverTransId);
        parameters.setAcsTransactionID(setup.acsTransId);
        parameters.setAcsRefNumber("ACS-REF");
        parameters.setAcsSignedContent(setup.acsSignedContent);
    }

    @After
    public void stopAcs() {
        acs.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theCardholderTypesTheIssuersCodeOnTheChallengeScreen() throws Exception {
        transaction.doChallenge(checkout, parameters, receiver, 5);
        ChallengeActivity screen = Robolectric.buildActivity(ChallengeActivity.class,
                shadowOf(checkout).getNextStartedActivity()).setup().get();
        TextView info = screen.findViewById(com.adyen.threeds2.R.id.textView_challengeInfo);
        await(() -> info.getText().length() > 0);
        assertEquals("Enter the code we sent to your phone.", info.getText().toString());
        Button submit = screen.findViewById(com.adyen.threeds2.R.id.button_challengeSubmit);
        assertEquals("Submit", submit.getText().toString());
        assertEquals(Color.RED, submit.getCurrentTextColor());

        ((EditText) screen.findViewById(com.adyen.threeds2.R.id.editText_challengeEntry))
                .setText(acs.sentCode(setup.acsTransId));
        submit.performClick();
        await(() -> !outcomes.isEmpty());
        assertEquals(List.of("Y"), outcomes);
        assertEquals("Y", acs.transStatus(setup.acsTransId));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChallengeLeftOpenPastItsTimeoutEndsAndTheIssuerHearsWhy() throws Exception {
        transaction.doChallenge(checkout, parameters, receiver, 5);
        ChallengeActivity screen = Robolectric.buildActivity(ChallengeActivity.class,
                shadowOf(checkout).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(List.of("timedout"), outcomes);
        assertTrue(screen.isFinishing());
        await(() -> "U".equals(acs.transStatus(setup.acsTransId)));
    }

    @Test
    public void signedContentThatTheDirectoryServersRootsDoNotVouchForIsRefused() throws Exception {
        String[] jws = setup.acsSignedContent.split("\\.");
        Base64Codec codec = Base64Codec.createDefault();
        JSONObject payload = codec.decodeToJson(jws[1]).put("acsURL", "http://127.0.0.1:9/elsewhere");
        parameters.setAcsSignedContent(jws[0] + "." + codec.encodeString(payload.toString()) + "." + jws[2]);

        transaction.doChallenge(checkout, parameters, receiver, 5);
        assertEquals(List.of("protocolError 302"), outcomes);
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }
}
