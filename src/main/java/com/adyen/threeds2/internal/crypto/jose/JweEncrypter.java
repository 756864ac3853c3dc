package com.adyen.threeds2.internal.crypto.jose;

import com.adyen.threeds2.internal.util.Base64Codec;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public final class JweEncrypter {

    private static final Base64Codec CODEC = Base64Codec.createDefault();
    private static final String ENC = "A128GCM";

    private final JSONObject jwk;
    private final SecureRandom random = new SecureRandom();

    public JweEncrypter(final JSONObject jwk) {
        this.jwk = jwk;
    }

    public String encrypt(final byte[] plainText) throws GeneralSecurityException {
        try {
            final JSONObject header = new JSONObject().put("enc", ENC);
            if (jwk.has("kid")) {
                header.put("kid", jwk.getString("kid"));
            }
            final byte[] cek;
            final byte[] encryptedKey;
            if ("EC".equals(jwk.getString("kty"))) {
                final KeyPair ephemeral = newEcKeyPair();
                final KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(ephemeral.getPrivate());
                agreement.doPhase(toPublicKey(jwk), true);
                cek = concatKdf(agreement.generateSecret());
                encryptedKey = new byte[0];
                header.put("alg", "ECDH-ES").put("epk", toJwk((ECPublicKey) ephemeral.getPublic()));
            } else if ("RSA".equals(jwk.getString("kty"))) {
                cek = new byte[16];
                random.nextBytes(cek);
                final Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
                rsa.init(Cipher.ENCRYPT_MODE, toPublicKey(jwk), new OAEPParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
                encryptedKey = rsa.doFinal(cek);
                header.put("alg", "RSA-OAEP-256");
            } else {
                throw new GeneralSecurityException("Unsupported key type: " + jwk.optString("kty"));
            }
            final String encodedHeader = CODEC.encodeString(header.toString());
            final byte[] iv = new byte[12];
            random.nextBytes(iv);
            final Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, iv));
            aes.updateAAD(encodedHeader.getBytes(StandardCharsets.US_ASCII));
            final byte[] sealed = aes.doFinal(plainText);
            final int split = sealed.length - 16;
            return new JweObject(encodedHeader, encryptedKey, iv, Arrays.copyOf(sealed, split),
                    Arrays.copyOfRange(sealed, split, sealed.length)).serialize();
        } catch (final JSONException e) {
            throw new GeneralSecurityException("Bad JWK", e);
        }
    }

    /** Concat KDF (RFC 7518 4.6.2): AlgorithmID = "A128GCM", no party infos, 128 bits */
    private static byte[] concatKdf(final byte[] secret) throws GeneralSecurityException {
        final byte[] alg = ENC.getBytes(StandardCharsets.US_ASCII);
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(ByteBuffer.allocate(4).putInt(1).array());
        digest.update(secret);
        digest.update(ByteBuffer.allocate(16 + alg.length).putInt(alg.length).put(alg).putInt(0).putInt(0)
                .putInt(128).array());
        return Arrays.copyOf(digest.digest(), 16);
    }

    public static KeyPair newEcKeyPair() throws GeneralSecurityException {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    public static JSONObject toJwk(final ECPublicKey key) throws JSONException {
        return new JSONObject().put("kty", "EC").put("crv", "P-256")
                .put("x", CODEC.encodeToString(unsigned(key.getW().getAffineX())))
                .put("y", CODEC.encodeToString(unsigned(key.getW().getAffineY())));
    }

    public static PublicKey toPublicKey(final JSONObject jwk) throws GeneralSecurityException, JSONException {
        if ("RSA".equals(jwk.getString("kty"))) {
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(1, CODEC.decodeToBytes(jwk.getString("n"))),
                    new BigInteger(1, CODEC.decodeToBytes(jwk.getString("e")))));
        }
        final ECPoint point = new ECPoint(new BigInteger(1, CODEC.decodeToBytes(jwk.getString("x"))),
                new BigInteger(1, CODEC.decodeToBytes(jwk.getString("y"))));
        final ECPublicKey reference = (ECPublicKey) newEcKeyPair().getPublic();
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, reference.getParams()));
    }

    private static byte[] unsigned(final BigInteger value) {
        final byte[] bytes = value.toByteArray();
        final byte[] out = new byte[32];
        final int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, 32 - length, length);
        return out;
    }
}
