// Stand-in for the card issuer's 3DS2 access control server (ACS), which can't be had: a small HTTP
// server on 127.0.0.1 (a free port) that runs EMVCo 3DS2 challenges. The 3DS server's side of the
// authentication (AReq) is the call authenticate(...): it agrees an ephemeral EC key with the SDK's,
// derives the session key (ECDH, Concat KDF with SHA-256, PartyVInfo = SDK reference number) and
// "sends" the cardholder a one-time code. The SDK then posts JWE ("dir", "A128GCM") challenge
// requests (CReq) to url(); the server checks ids, version and message counter, asks for the code
// (text UI), checks the code the cardholder entered and ends with a transStatus. Broken messages
// get an Erro (plain JSON) with the EMVCo error code. The ACS signs its URL and ephemeral key for the
// SDK (acsSignedContent: JWS ES256) with its certificate, issued by the directory server stand-in
// whose root certificates the SDK's directory-server table carries (the real ones can't be had).
package issuer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IssuerAcsServer {
    private static final int MAX_ATTEMPTS = 3;
    /** The ACS's signing certificate (DER, base64), issued by the directory server stand-in's root 1. */
    private static final String ACS_CERTIFICATE = "MIIBVDCB+6ADAgECAgEDMAoGCCqGSM49BAMCMDExLzAtBgNVBAMMJjNEUzIgZGlyZWN0b3J5IHNlcnZlciBzdGFuZC1pbiwgcm9vdCAxMCAXDTIwMDEwMTAwMDAwMFoYDzIwNjAwMTAxMDAwMDAwWjAjMSEwHwYDVQQDDBgzRFMyIGlzc3VlciBBQ1Mgc3RhbmQtaW4wWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQMSSNKPuDf6rrRiEJondVinomZjSmkB0A3hifdb3tPC9/3Z0gPwVW3F7EFDkhsXieGMJp8X06kYWfETB5QtXugoxAwDjAMBgNVHRMBAf8EAjAAMAoGCCqGSM49BAMCA0gAMEUCIH69Cg0TS7XsgUwPxyOlg8mnymoxrCdUYE2dECiuEhG1AiEAtoI31rjgcmF2nFeJpJeSggj+bMiqaVPqrz50mtyNgzE=";
    /** Its private key (PKCS#8, base64). */
    private static final String ACS_SIGNING_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgWTaQHMCcwxN0SfOFeVOxJvZ26Lnghlwg5SJT7a4g8HChRANCAAQMSSNKPuDf6rrRiEJondVinomZjSmkB0A3hifdb3tPC9/3Z0gPwVW3F7EFDkhsXieGMJp8X06kYWfETB5QtXug";

    /** What the ACS answers the 3DS server's authentication: its transaction id and its signed content. */
    public static class Setup {
        public final String acsTransId;
        public final String acsSignedContent;

        Setup(String acsTransId, String acsSignedContent) {
            this.acsTransId = acsTransId;
            this.acsSignedContent = acsSignedContent;
        }
    }

    private static class Challenge {
        final String threeDsServerTransId;
        final String sdkTransId;
        final SecretKey key;
        final String code;
        int counter;
        int attempts;
        String transStatus;

        Challenge(String threeDsServerTransId, String sdkTransId, SecretKey key, String code) {
            this.threeDsServerTransId = threeDsServerTransId;
            this.sdkTransId = sdkTransId;
            this.key = key;
            this.code = code;
        }
    }

    private static class ErroException extends Exception {
        final String code;

        ErroException(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/challenge", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/challenge";
    }

    /** The 3DS server's authentication request for a transaction that needs a challenge. */
    public Setup authenticate(String threeDsServerTransId, String sdkTransId, PublicKey sdkEphemeralPublicKey,
                              String sdkReferenceNumber) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair acsKeys = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(acsKeys.getPrivate());
        agreement.doPhase(sdkEphemeralPublicKey, true);
        SecretKey key = new SecretKeySpec(concatKdf(agreement.generateSecret(), sdkReferenceNumber), "AES");
        String acsTransId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        challenges.put(acsTransId, new Challenge(threeDsServerTransId, sdkTransId, key, code));
        return new Setup(acsTransId, signedContent(acsKeys.getPublic(), sdkEphemeralPublicKey));
    }

    private String signedContent(PublicKey acsEphemeralKey, PublicKey sdkEphemeralKey)
            throws GeneralSecurityException {
        try {
            return sign(acsEphemeralKey, sdkEphemeralKey);
        } catch (JSONException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private String sign(PublicKey acsEphemeralKey, PublicKey sdkEphemeralKey)
            throws GeneralSecurityException, JSONException {
        String header = encode(new JSONObject().put("alg", "ES256")
                .put("x5c", new JSONArray().put(ACS_CERTIFICATE)).toString().getBytes(StandardCharsets.UTF_8));
        String payload = encode(new JSONObject().put("acsURL", url()).put("acsEphemPubKey", jwk(acsEphemeralKey))
                .put("sdkEphemPubKey", jwk(sdkEphemeralKey)).toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withECDSAinP1363Format");
        signature.initSign(KeyFactory.getInstance("EC").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ACS_SIGNING_KEY))));
        signature.update((header + "." + payload).getBytes(StandardCharsets.US_ASCII));
        return header + "." + payload + "." + encode(signature.sign());
    }

    private static JSONObject jwk(PublicKey key) throws JSONException {
        ECPoint point = ((ECPublicKey) key).getW();
        return new JSONObject().put("kty", "EC").put("crv", "P-256").put("x", encode(coordinate(point.getAffineX())))
                .put("y", encode(coordinate(point.getAffineY())));
    }

    private static byte[] coordinate(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, 32 - length, length);
        return out;
    }

    /** The one-time code sent to the cardholder (by text message, in real life). */
    public String sentCode(String acsTransId) {
        return challenges.get(acsTransId).code;
    }

    /** The transaction's outcome, once the challenge ended; null before. */
    public String transStatus(String acsTransId) {
        return challenges.get(acsTransId).transStatus;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        try {
            if (!contentType.startsWith("application/jose")) {
                // an Erro from the SDK ends the challenge; nothing to answer
                JSONObject erro = new JSONObject(body);
                Challenge challenge = challenges.get(erro.optString("acsTransID"));
                if (challenge != null && challenge.transStatus == null) {
                    challenge.transStatus = "U";
                }
                reply(exchange, 204, null, new byte[0]);
                return;
            }
            String[] parts = body.trim().split("\\.", -1);
            JSONObject header = new JSONObject(new String(decode(parts[0]), StandardCharsets.UTF_8));
            Challenge challenge = challenges.get(header.optString("kid"));
            if (challenge == null || parts.length != 5) {
                throw new ErroException("301", "Unknown ACS transaction");
            }
            JSONObject creq;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, challenge.key, new GCMParameterSpec(128, decode(parts[2])));
                cipher.updateAAD(parts[0].getBytes(StandardCharsets.US_ASCII));
                ByteArrayOutputStream sealed = new ByteArrayOutputStream();
                sealed.write(decode(parts[3]));
                sealed.write(decode(parts[4]));
                creq = new JSONObject(new String(cipher.doFinal(sealed.toByteArray()), StandardCharsets.UTF_8));
            } catch (GeneralSecurityException e) {
                throw new ErroException("302", "Data decryption failure");
            }
            JSONObject cres = answer(challenge, header.getString("kid"), creq);
            byte[] jwe = encrypt(challenge.key, header.getString("kid"), cres.toString());
            reply(exchange, 200, "application/jose; charset=UTF-8", jwe);
        } catch (ErroException e) {
            reply(exchange, 200, "application/json; charset=UTF-8", erro(e).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            reply(exchange, 200, "application/json; charset=UTF-8",
                    erro(new ErroException("101", "Message received invalid: " + e.getMessage()))
                            .getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(Challenge challenge, String acsTransId, JSONObject creq) throws Exception {
        for (String field : new String[] {"messageType", "messageVersion", "threeDSServerTransID", "acsTransID",
                "sdkTransID", "sdkCounterStoA"}) {
            if (creq.optString(field).isEmpty()) {
                throw new ErroException("201", "Required data element missing: " + field);
            }
        }
        if (!"CReq".equals(creq.getString("messageType"))) {
            throw new ErroException("101", "Not a CReq");
        }
        if (!"2.1.0".equals(creq.getString("messageVersion"))) {
            throw new ErroException("102", "Message version not supported");
        }
        if (!challenge.threeDsServerTransId.equals(creq.getString("threeDSServerTransID"))
                || !acsTransId.equals(creq.getString("acsTransID"))
                || !challenge.sdkTransId.equals(creq.getString("sdkTransID"))) {
            throw new ErroException("301", "Transaction ID not recognized");
        }
        if (Integer.parseInt(creq.getString("sdkCounterStoA")) != challenge.counter) {
            throw new ErroException("302", "Message counter out of sequence");
        }
        if (challenge.transStatus != null) {
            throw new ErroException("101", "The challenge has ended");
        }
        JSONObject cres = new JSONObject().put("messageType", "CRes").put("messageVersion", "2.1.0")
                .put("threeDSServerTransID", challenge.threeDsServerTransId).put("acsTransID", acsTransId)
                .put("sdkTransID", challenge.sdkTransId)
                .put("acsCounterAtoS", String.format(Locale.US, "%03d", challenge.counter++));
        String entry = creq.optString("challengeDataEntry");
        if (!entry.isEmpty()) {
            challenge.attempts++;
            if (entry.equals(challenge.code)) {
                challenge.transStatus = "Y";
            } else if (challenge.attempts >= MAX_ATTEMPTS) {
                challenge.transStatus = "N";
            }
        }
        if (challenge.transStatus != null) {
            return cres.put("challengeCompletionInd", "Y").put("transStatus", challenge.transStatus);
        }
        return cres.put("challengeCompletionInd", "N").put("acsUiType", "01")
                .put("challengeInfoHeader", "Confirm your payment")
                .put("challengeInfoText", entry.isEmpty()
                        ? "Enter the code we sent to your phone."
                        : "That code is not right. Attempts left: " + (MAX_ATTEMPTS - challenge.attempts))
                .put("challengeInfoLabel", "Code")
                .put("challengeInfoTextIndicator", entry.isEmpty() ? "N" : "Y")
                .put("submitAuthenticationLabel", "Submit");
    }

    private static String erro(ErroException e) {
        return new JSONObject(Map.of("messageType", "Erro", "messageVersion", "2.1.0", "errorCode", e.code,
                "errorComponent", "A", "errorDescription", e.getMessage(), "errorDetail", e.getMessage()))
                .toString();
    }

    private byte[] encrypt(SecretKey key, String kid, String json) throws GeneralSecurityException {
        String header = encode(new JSONObject(Map.of("alg", "dir", "enc", "A128GCM", "kid", kid)).toString()
                .getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        cipher.updateAAD(header.getBytes(StandardCharsets.US_ASCII));
        byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        int split = sealed.length - 16;
        return (header + ".." + encode(iv) + "." + encode(Arrays.copyOf(sealed, split)) + "."
                + encode(Arrays.copyOfRange(sealed, split, sealed.length))).getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concatKdf(byte[] secret, String partyVInfo) throws GeneralSecurityException {
        byte[] v = partyVInfo.getBytes(StandardCharsets.US_ASCII);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(ByteBuffer.allocate(4).putInt(1).array());
        digest.update(secret);
        digest.update(ByteBuffer.allocate(16 + v.length).putInt(0).putInt(0).putInt(v.length).put(v).putInt(128)
                .array());
        return Arrays.copyOf(digest.digest(), 16);
    }

    private static String encode(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] decode(String data) {
        return Base64.getUrlDecoder().decode(data);
    }

    private static void reply(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
