/*
 * Maps directory server identifiers to a single encoded string, which DirectoryServerInfoLoader
 * parses as a JSON object. The read-only table is filled once at class load. On each call,
 * getServerUrl decrypts every key with XorCipher, compares it case-insensitively and decrypts only
 * the matching value.
 */
package com.adyen.threeds2.internal.directory;

import com.adyen.threeds2.internal.error.SdkErrorType;
import com.adyen.threeds2.internal.util.XorCipher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.text.codec.StringTableDecoder;

/**
 * Provides access to the configuration of known directory servers.
 */
public final class DirectoryServerNames {

    private static final Map<String, String> serverNames = Collections.unmodifiableMap(buildServerMap());

    public static String getServerUrl(String id) {
        for (Map.Entry<String, String> entry : serverNames.entrySet()) {
            String decodedKey = decodeValue(entry.getKey());
            // HashMap iteration order is unspecified, so if two keys decrypted to ids that differ
            // only in case, which one matches would be undefined.
            if (decodedKey.equalsIgnoreCase(id)) {
                return decodeValue(entry.getValue());
            }
        }

        // Also reached for a null id, because equalsIgnoreCase(null) returns false.
        throw SdkErrorType.UNKNOWN_DIRECTORY_SERVER.toException();
    }

    private static Map<String, String> buildServerMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put(StringTableDecoder.decode(569), StringTableDecoder.decode(570));
        map.put(StringTableDecoder.decode(571), StringTableDecoder.decode(572));
        map.put(StringTableDecoder.decode(573), StringTableDecoder.decode(574));
        map.put(StringTableDecoder.decode(575), StringTableDecoder.decode(576));
        map.put(StringTableDecoder.decode(577), StringTableDecoder.decode(578));
        map.put(StringTableDecoder.decode(579), StringTableDecoder.decode(580));
        map.put(StringTableDecoder.decode(581), StringTableDecoder.decode(582));

        return map;
    }

    private static String decodeValue(final String encodedUrl) {
        return XorCipher.decrypt(encodedUrl);
    }
}
