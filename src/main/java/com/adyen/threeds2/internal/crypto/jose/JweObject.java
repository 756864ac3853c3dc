package com.adyen.threeds2.internal.crypto.jose;

import com.adyen.threeds2.internal.util.Base64Codec;

import java.security.GeneralSecurityException;

public final class JweObject {

    private static final Base64Codec CODEC = Base64Codec.createDefault();

    private final String encodedHeader;
    private final byte[] encryptedKey;
    private final byte[] iv;
    private final byte[] cipherText;
    private final byte[] tag;

    JweObject(final String encodedHeader, final byte[] encryptedKey, final byte[] iv, final byte[] cipherText,
              final byte[] tag) {
        this.encodedHeader = encodedHeader;
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.cipherText = cipherText;
        this.tag = tag;
    }

    public static JweObject parse(final String compact) throws GeneralSecurityException {
        final String[] parts = compact.trim().split("\\.", -1);
        if (parts.length != 5) {
            throw new GeneralSecurityException("Not a compact JWE: " + parts.length + " parts");
        }
        try {
            return new JweObject(parts[0], CODEC.decodeToBytes(parts[1]), CODEC.decodeToBytes(parts[2]),
                    CODEC.decodeToBytes(parts[3]), CODEC.decodeToBytes(parts[4]));
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Bad base64url in the JWE", e);
        }
    }

    public String serialize() {
        return encodedHeader + '.' + CODEC.encodeToString(encryptedKey) + '.' + CODEC.encodeToString(iv) + '.'
                + CODEC.encodeToString(cipherText) + '.' + CODEC.encodeToString(tag);
    }

    String getEncodedHeader() {
        return encodedHeader;
    }

    byte[] getIv() {
        return iv;
    }

    byte[] getCipherText() {
        return cipherText;
    }

    byte[] getTag() {
        return tag;
    }
}
