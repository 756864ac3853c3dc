/*
 * Maps directory server identifiers to one or more encoded strings, which
 * DirectoryServerCertificates parses as certificates. The read-only table is built once at class
 * load from StringTableDecoder entries. On every call, getServerUrls decrypts each key with
 * XorCipher and compares it case-insensitively with the requested id. It returns the decrypted
 * values of the first match in their list order.
 */
package com.adyen.threeds2.internal.directory;

import com.adyen.threeds2.internal.error.SdkErrorType;
import com.adyen.threeds2.internal.util.XorCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.text.codec.StringTableDecoder;

/**
 * Provides access to the certificates of known directory servers.
 */
public final class DirectoryServerHosts {

    /**
     * Built during class initialization, so an exception from StringTableDecoder surfaces as an
     * initialization error on first use of the class.
     */
    private static final Map<String, List<String>> serverHosts = Collections.unmodifiableMap(buildServerMap());

    public static List<String> getServerUrls(String id) {
        List<String> certificateUrls = new ArrayList<String>();
        for (Map.Entry<String, List<String>> entry : serverHosts.entrySet()) {
            String decodedKey = decodeValue(entry.getKey());
            // A null id never matches, since equalsIgnoreCase returns false for null, so the loop
            // ends in the UNKNOWN_DIRECTORY_SERVER exception.
            if (decodedKey.equalsIgnoreCase(id)) {
                for (String encodedUrl : entry.getValue()) {
                    certificateUrls.add(decodeValue(encodedUrl));
                }
                // A new list is built on each call, so callers can change it without touching the
                // table.
                return certificateUrls;
            }
        }

        throw SdkErrorType.UNKNOWN_DIRECTORY_SERVER.toException();
    }

    private static Map<String, List<String>> buildServerMap() {
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        // An entry may hold one or two values, and the certificate list comes back in this order.
        map.put(StringTableDecoder.decode(549), Arrays.asList(StringTableDecoder.decode(550), StringTableDecoder.decode(551)));
        map.put(StringTableDecoder.decode(552), Arrays.asList(StringTableDecoder.decode(553)));
        map.put(StringTableDecoder.decode(554), Arrays.asList(StringTableDecoder.decode(555)));
        map.put(StringTableDecoder.decode(556), Arrays.asList(StringTableDecoder.decode(557), StringTableDecoder.decode(558)));
        map.put(StringTableDecoder.decode(559), Arrays.asList(StringTableDecoder.decode(560)));
        map.put(StringTableDecoder.decode(561), Arrays.asList(StringTableDecoder.decode(562)));
        map.put(StringTableDecoder.decode(563), Arrays.asList(StringTableDecoder.decode(564)));
        map.put(StringTableDecoder.decode(565), Arrays.asList(StringTableDecoder.decode(566)));

        return map;
    }

    private static String decodeValue(final String encodedUrl) {
        return XorCipher.decrypt(encodedUrl);
    }
}
