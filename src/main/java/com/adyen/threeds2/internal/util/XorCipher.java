/*
 * Masks text by XOR with a random key of the same byte length, Base64-encodes key and result,
 * joins them around a decoded separator, and Base64-encodes the joined string again; decrypt
 * reverses each step. Both ends build the default codec, so output is URL-safe unpadded Base64 and
 * bytes use that codec's charset.
 */
package com.adyen.threeds2.internal.util;

import app.text.codec.StringTableDecoder;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * Implements XOR encryption.
 *
 */
public final class XorCipher {
    // Decoded at class load; the value is not used.
    static {
        StringTableDecoder.decode( 902);
    }

    public static String encrypt(final String text) {
        final Base64Codec codec = Base64Codec.createDefault();
        final byte[] bytes = text.getBytes(codec.getCharset());
        // The key has the text's byte length, so xor never has to repeat it.
        final byte[] key = randomKey(bytes.length);
        final byte[] xor = xor(bytes, key);
        final String keyString = codec.encodeToString(key);
        final String xorString = codec.encodeToString(xor);

        return codec.encodeString(
                keyString +
                StringTableDecoder.decode( 900) +
                xorString);
    }

    public static String decrypt(final String cipherText) {
        final Base64Codec codec = Base64Codec.createDefault();
        final Charset charset = codec.getCharset();
        // The input has to be in the form encrypt produces: the outer layer is decoded, then split
        // into the key part and the masked part around the separator.
        final String[] splits = codec.decodeString(cipherText).split(StringTableDecoder.decode( 901));

        final String key = codec.decodeString(splits[0]);
        final String xor = codec.decodeString(splits[1]);

        return new String(xor(key.getBytes(charset), xor.getBytes(charset)), charset);
    }

    private static byte[] xor(final byte[] arrayOne, final byte[] arrayTwo) {
        final byte[] result = new byte[arrayOne.length];
        for (int count = 0; count < arrayOne.length; count++) {
            // The second array repeats by index modulo its length, so a shorter array cycles; with
            // a 2-byte second array, index 3 uses its byte 1.
            result[count] = (byte)(arrayOne[count] ^ arrayTwo[count%arrayTwo.length]); //XOR
        }
        return result;
    }

    /**
     * Generate random key bytes with values between 0 and 126.
     *
     * @return key bytes, each between 0 and 126
     */
    private static byte[] randomKey(final int size) {
        final byte[] key = new byte[size];
        final SecureRandom generator = new SecureRandom();

        generator.nextBytes(key);

        for (int count = 0; count < key.length; count++) {
            // Math.abs widens the byte to int, so -128 becomes 128 and then 1, and -5 becomes 5;
            // every result is 0 to 126.
            key[count] = (byte)(Math.abs(key[count]) % 127);
        }

        return key;
    }
}
