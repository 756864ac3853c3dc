package com.adyen.threeds2.internal.security;

import com.adyen.threeds2.internal.SdkConstants;
import com.adyen.threeds2.internal.crypto.jose.JweEncrypter;
import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.security.certificate.CertificateParser;
import com.adyen.threeds2.internal.util.Base64Codec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.CertPathValidator;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AcsSignedContent {

    private static final Base64Codec CODEC = Base64Codec.createDefault();

    private final String acsUrl;
    private final PublicKey acsEphemeralPublicKey;

    private AcsSignedContent(final String acsUrl, final PublicKey acsEphemeralPublicKey) {
        this.acsUrl = acsUrl;
        this.acsEphemeralPublicKey = acsEphemeralPublicKey;
    }

    public static AcsSignedContent verify(final String jws, final List<X509Certificate> roots,
                                          final JSONObject sdkEphemeralPublicKey) throws ProtocolErrorException {
        try {
            final String[] parts = jws.trim().split("\\.", -1);
            if (parts.length != 3) {
                throw new GeneralSecurityException("Not a compact JWS");
            }
            final JSONObject header = CODEC.decodeToJson(parts[0]);
            if (!"ES256".equals(header.optString("alg"))) {
                throw new GeneralSecurityException("Unsupported JWS algorithm: " + header.optString("alg"));
            }
            final JSONArray x5c = header.getJSONArray("x5c");
            final List<X509Certificate> chain = new ArrayList<>();
            for (int i = 0; i < x5c.length(); i++) {
                chain.add(CertificateParser.parse(x5c.getString(i)));
            }
            final Set<TrustAnchor> anchors = new HashSet<>();
            for (final X509Certificate root : roots) {
                anchors.add(new TrustAnchor(root, null));
            }
            final PKIXParameters parameters = new PKIXParameters(anchors);
            parameters.setRevocationEnabled(false);
            CertPathValidator.getInstance("PKIX")
                    .validate(CertificateFactory.getInstance("X.509").generateCertPath(chain), parameters);

            final Signature signature = Signature.getInstance("SHA256withECDSAinP1363Format");
            signature.initVerify(chain.get(0).getPublicKey());
            signature.update((parts[0] + '.' + parts[1]).getBytes(SdkConstants.DEFAULT_CHARSET));
            if (!signature.verify(CODEC.decodeToBytes(parts[2]))) {
                throw new GeneralSecurityException("The ACS's signature does not match");
            }
            final JSONObject payload = CODEC.decodeToJson(parts[1]);
            final JSONObject sdkKey = payload.getJSONObject("sdkEphemPubKey");
            if (!sdkKey.getString("x").equals(sdkEphemeralPublicKey.getString("x"))
                    || !sdkKey.getString("y").equals(sdkEphemeralPublicKey.getString("y"))) {
                throw new GeneralSecurityException("The ACS signed another SDK key");
            }
            return new AcsSignedContent(payload.getString("acsURL"),
                    JweEncrypter.toPublicKey(payload.getJSONObject("acsEphemPubKey")));
        } catch (GeneralSecurityException | JSONException | IllegalArgumentException e) {
            throw new ProtocolErrorException("The ACS signed content is not valid: " + e.getMessage(), e,
                    ErrorCode.DATA_DECRYPTION_FAILURE);
        }
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public PublicKey getAcsEphemeralPublicKey() {
        return acsEphemeralPublicKey;
    }
}
