/*
 * Wraps android.util.Base64 with a fixed flag set and charset so callers can move between text,
 * raw bytes, Base64 and JSON in one call. The default flags give URL-safe output with no padding
 * and no line breaks, and the same flags are used to decode, so input has to be in that form. Text
 * conversions use the codec's charset in both directions.
 */
package com.adyen.threeds2.internal.util;

import android.util.Base64;

import com.adyen.threeds2.internal.ViewConstants;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Base64 encoding and decoding and text conversion.
 *
 */
public final class Base64Codec {
    private static final Charset defaultCharset = ViewConstants.charset;

    public static Base64Codec createDefault() {
        return create(defaultCharset, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static Base64Codec create(final Charset charset) {
        return create(charset, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Flags are ORed into one mask; null or empty varargs give 0, which is Base64.DEFAULT.
     */
    public static Base64Codec create(final Charset charset, final int... flags) {
        int flagsApplied = 0;
        if (flags != null) {
            for (final int flag : flags) {
                flagsApplied = flagsApplied | flag;
            }
        }
        return new Base64Codec(charset, flagsApplied);
    }

    private final Charset charset;

    private final int flags;

    private Base64Codec(final Charset charset, final int flags) {
        this.charset = charset;
        this.flags = flags;
    }

    public Charset getCharset() {
        return this.charset;
    }

    public byte[] encode(final byte[] data) {
        return Base64.encode(data, this.flags);
    }

    public String encodeToString(final byte[] data) {
        return this.toText(this.encode(data));
    }

    public String encodeString(final String text) {
        return this.encodeToString(this.toBytes(text));
    }

    /**
     * The Base64 text is first turned into bytes with the codec's charset, and those bytes are
     * then decoded.
     */
    public byte[] decodeToBytes(final String text) {
        return this.decode(this.toBytes(text));
    }

    public byte[] decode(final byte[] data) {
        return Base64.decode(data, this.flags);
    }

    public String decodeToString(final byte[] data) {
        return this.toText(this.decode(data));
    }

    public String decodeString(final String text) {
        return this.decodeToString(this.toBytes(text));
    }

    /**
     * Base64 text becomes bytes, the decoded bytes become a string in the codec's charset, and
     * that string is parsed; non-JSON content raises JSONException, and malformed Base64 raises
     * IllegalArgumentException from Base64.decode.
     */
    public JSONObject decodeToJson(final String text) throws JSONException {
        return new JSONObject(this.decodeString(text));
    }

    private byte[] toBytes(final String text) {
        return text.getBytes(this.charset);
    }

    private String toText(final byte[] bytes) {
        return new String(bytes, this.charset);
    }
}
