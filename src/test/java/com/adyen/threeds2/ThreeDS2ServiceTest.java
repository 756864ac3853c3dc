package com.adyen.threeds2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.util.AdyenConfigParameters;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ThreeDS2ServiceTest {
    private static final int B64 = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, B64);
    }

    private static String b64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return b64(bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
    }

    @Test
    public void aTransactionCarriesTheDeviceDataEncryptedForTheDirectoryServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair ds = generator.generateKeyPair();
        RSAPublicKey key = (RSAPublicKey) ds.getPublic();
        String jwk = new JSONObject().put("kty", "RSA").put("n", b64(key.getModulus()))
                .put("e", b64(key.getPublicExponent())).toString();

        ThreeDS2Service.INSTANCE.initialize(app, new AdyenConfigParameters.Builder("A000000003",
                b64(jwk.getBytes("UTF-8"))).build(), null, new UiCustomization());
        AuthenticationRequestParameters parameters =
                ThreeDS2Service.INSTANCE.createTransaction(null, null).getAuthenticationRequestParameters();

        String[] jwe = parameters.getDeviceData().split("\\.");
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsa.init(Cipher.DECRYPT_MODE, ds.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(Base64.decode(jwe[1], B64)), "AES"),
                new GCMParameterSpec(128, Base64.decode(jwe[2], B64)));
        aes.updateAAD(jwe[0].getBytes("US-ASCII"));
        aes.update(Base64.decode(jwe[3], B64));
        JSONObject deviceData = new JSONObject(new String(aes.doFinal(Base64.decode(jwe[4], B64)), "UTF-8"));
        assertEquals("Android", deviceData.getJSONObject("DD").getString("C001"));
        assertEquals("P-256", new JSONObject(parameters.getSdkEphemeralPublicKey()).getString("crv"));
        assertEquals("2.1.0", parameters.getMessageVersion());
    }

    @Test
    public void anUnknownDirectoryServerIsRefused() {
        ThreeDS2Service.INSTANCE.initialize(RuntimeEnvironment.getApplication(),
                new AdyenConfigParameters.Builder("A000000003", b64("{\"kty\":\"EC\"}".getBytes())).build(),
                "en_US", new UiCustomization());
        try {
            ThreeDS2Service.INSTANCE.createTransaction("A000000999", null);
            fail();
        } catch (SDKRuntimeException expected) {
            assertEquals("The directory server is unknown or its data is invalid", expected.getMessage());
        }
    }
}
