package com.adyen.threeds2.internal.crypto.jose;

import com.adyen.threeds2.internal.util.Base64Codec;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class JoseCryptor {

    private static final String ALG = "dir";
    private static final String ENC = "A128GCM";
    private static final int KEY_BITS = 128;
    private static final int TAG_BITS = 128;
    private static final Base64Codec CODEC = Base64Codec.createDefault();

    private final SecretKey key;
    private final String keyId;
    private final SecureRandom random = new SecureRandom();

    public JoseCryptor(final SecretKey key, final String keyId) {
        this.key = key;
        this.keyId = keyId;
    }

    /**
     * The cryptor of a challenge: the SDK's ephemeral private key, the ACS's ephemeral public key, the SDK
     * reference number, and the ACS transaction id as key id
     */
    public static JoseCryptor create(final PrivateKey sdkPrivateKey, final PublicKey acsPublicKey,
                                     final String sdkReferenceNumber, final String acsTransId)
            throws GeneralSecurityException {
        final KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(sdkPrivateKey);
        agreement.doPhase(acsPublicKey, true);
        return new JoseCryptor(new SecretKeySpec(concatKdf(agreement.generateSecret(), sdkReferenceNumber), "AES"),
                acsTransId);
    }

    private static byte[] concatKdf(final byte[] sharedSecret, final String partyVInfo)
            throws GeneralSecurityException {
        final ByteArrayOutputStream otherInfo = new ByteArrayOutputStream();
        writeLengthPrefixed(otherInfo, new byte[0]);
        writeLengthPrefixed(otherInfo, new byte[0]);
        writeLengthPrefixed(otherInfo, partyVInfo.getBytes(StandardCharsets.US_ASCII));
        otherInfo.write(ByteBuffer.allocate(4).putInt(KEY_BITS).array(), 0, 4);
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(ByteBuffer.allocate(4).putInt(1).array());
        digest.update(sharedSecret);
        digest.update(otherInfo.toByteArray());
        return Arrays.copyOf(digest.digest(), KEY_BITS / 8);
    }

    private static void writeLengthPrefixed(final ByteArrayOutputStream out, final byte[] data) {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(data, 0, data.length);
    }

    public JweObject encrypt(final byte[] plainText) throws GeneralSecurityException {
        final String header;
        try {
            header = CODEC.encodeString(new JSONObject().put("alg", ALG).put("enc", ENC).put("kid", keyId).toString());
        } catch (JSONException e) {
            throw new GeneralSecurityException(e);
        }
        final byte[] iv = new byte[12];
        random.nextBytes(iv);
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(header.getBytes(StandardCharsets.US_ASCII));
        final byte[] sealed = cipher.doFinal(plainText);
        final int split = sealed.length - TAG_BITS / 8;
        return new JweObject(header, new byte[0], iv, Arrays.copyOf(sealed, split),
                Arrays.copyOfRange(sealed, split, sealed.length));
    }

    public byte[] decrypt(final JweObject jwe) throws GeneralSecurityException {
        try {
            final JSONObject header = CODEC.decodeToJson(jwe.getEncodedHeader());
            if (!ALG.equals(header.optString("alg")) || !ENC.equals(header.optString("enc"))) {
                throw new GeneralSecurityException("Unsupported JWE: " + header);
            }
        } catch (JSONException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Bad JWE header", e);
        }
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, jwe.getIv()));
        cipher.updateAAD(jwe.getEncodedHeader().getBytes(StandardCharsets.US_ASCII));
        final byte[] sealed = Arrays.copyOf(jwe.getCipherText(), jwe.getCipherText().length + jwe.getTag().length);
        System.arraycopy(jwe.getTag(), 0, sealed, jwe.getCipherText().length, jwe.getTag().length);
        return cipher.doFinal(sealed);
    }
}
